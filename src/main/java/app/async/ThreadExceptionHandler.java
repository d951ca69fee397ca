/*
 * Uncaught-exception handler that ignores the failing thread and passes each throwable on through
 * the held AsyncQueue.c_2 reference.
 */
package app.async;

import com.google.firebase.firestore.util.AsyncQueue;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final AsyncQueue.c_2 queue;

    public ThreadExceptionHandler(AsyncQueue.c_2 queue) {
        this.queue = queue;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        this.queue.this$0.c(throwable);
    }
}
