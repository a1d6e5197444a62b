// The sink QueueWorker hands events to: it records them in handled.
import java.util.Vector;

/**
 * All state is static, so every caller shares one sink until reset.
 */
public class EventSink {
    static boolean resetPending = false;
    /**
     * Starts with capacity 1 and grows by one slot each time it fills.
     */
    static Vector handled = new Vector (1,1);
    static int finished = 0;

    public static void dispatchEvent (int event) {
        handled.addElement (new Integer (event));
    }

    public static void processQueuedEvent (int event) {
        dispatchEvent (event);
    }

    /**
     * The event value is ignored; only the count matters.
     */
    public static void finishQueuedEvent (int event) {
        finished++;
    }

    public static void reset () {
        handled.removeAllElements ();
        finished = 0;
        resetPending = false;
    }
}
