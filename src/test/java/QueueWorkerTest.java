/*
 * JUnit tests sharing one daemon QueueWorker started once per class, with EventSink cleared before
 * each test. Queued events are handled off the test thread, so queued tests poll with waitFor
 * before asserting.
 */
import static org.junit.Assert.*;
import java.util.Arrays;
import org.junit.*;

public class QueueWorkerTest {
    @BeforeClass
    public static void startWorker () {
        QueueWorker worker = new QueueWorker ();
        worker.setDaemon (true);
        worker.start ();
    }

    @Before
    public void resetSink () {
        EventSink.reset ();
    }

    static void waitFor (int n) throws Exception {
        // Gives up silently after 500 sleeps of 10 ms, about five seconds, leaving the assertions
        // to fail.
        for (int i = 0; i < 500 && (EventSink.finished < n || !QueueWorker.queue.isEmpty ()); i++)
            Thread.sleep (10);
    }

    @Test
    public void dispatchIgnoresNegative () {
        QueueWorker.dispatch (4);
        QueueWorker.dispatch (-1);
        // A Vector equals any List holding equal elements in the same order.
        assertEquals (Arrays.asList (4), EventSink.handled);
    }

    @Test
    public void queueHandsOnInOrder () throws Exception {
        QueueWorker.enqueue (1);
        QueueWorker.enqueue (2);
        waitFor (2);
        assertEquals (Arrays.asList (1, 2), EventSink.handled);
        assertTrue (QueueWorker.queue.isEmpty ());
    }

    @Test
    public void resetClearsSink () throws Exception {
        QueueWorker.dispatch (5);
        EventSink.resetPending = true;
        QueueWorker.enqueue (9);
        waitFor (1);
        assertEquals (Arrays.asList (9), EventSink.handled);
        assertFalse (EventSink.resetPending);
    }
}
