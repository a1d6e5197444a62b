/*
 * Buffers integer events in a shared static queue that a background loop drains into EventSink
 * about every 120 ms, running processQueuedEvent then finishQueuedEvent per event, or
 * EventSink.reset when a reset is pending.
 */
import java.util.Vector;

public class QueueWorker extends Thread {
    static Vector queue;
    static boolean started = false;
    static boolean cycleComplete = false;
    static int cycleCount = 0;

    public QueueWorker () {

    }

    public static void enqueue (int n) {
        // Created lazily on the first enqueue, growing one slot at a time.
        if (queue == null)
            queue = new Vector (1,1);
        if (cycleComplete) {
        }
        queue.addElement (new Integer (n));
    }


    public static void dispatch (int event) {
        // Negative events are dropped, and all others go to EventSink at once, bypassing the
        // queue.
        if (event >= 0)
            EventSink.dispatchEvent (event);
    }

    public void run () {
        int event;
        while (true) {
            try {
                cycleCount++;
                cycleComplete = false;
                started = true;
                int len=0;
                if (queue !=null) len=queue.size();
                if (len > 0 && !EventSink.resetPending)
                    { for (int ix=0; ix < len; ix++) {
                        // The head is removed only after both calls, and len, fixed before the
                        // loop, leaves events enqueued mid-cycle for the next pass.
                        event =
                        ((Integer) queue.elementAt (0)).intValue();
                        EventSink.processQueuedEvent (event);
                        EventSink.finishQueuedEvent (event);
                        queue.removeElementAt (0);
                                } // end for

                }
                if (EventSink.resetPending) 
                    {
                        EventSink.reset ();
                    }
                cycleComplete = true;
                sleep (120);
            } // end try
            catch (Exception e) {
                // prevents this thread from dying
                try { sleep (120); } catch (InterruptedException ie) {}
            }
        } // end while true

    }

}
