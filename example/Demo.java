/**
 * Enqueues each integer argument for a background QueueWorker and prints what EventSink handled
 * once all are finished.
 */
public class Demo {
    public static void main (String[] args) throws Exception {
        QueueWorker worker = new QueueWorker ();
        worker.setDaemon (true);
        worker.start ();
        for (int i = 0; i < args.length; i++)
            QueueWorker.enqueue (Integer.parseInt (args[i]));
        // Polls every 50 ms until finishQueuedEvent has counted every argument.
        while (EventSink.finished < args.length)
            Thread.sleep (50);
        System.out.println ("handled: " + EventSink.handled);
    }
}
