/*
 * Runs tasks on a delegate executor while holding one of a fixed number of semaphore permits, and
 * runs the task on the calling thread otherwise.
 */
package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

import runnables.ExecutorRunnable;

public class LimitedExecutor implements Executor {
    public final Executor delegate;
    public final Semaphore semaphore;

    public LimitedExecutor(int maximumSimultaneousTasks, Executor delegate) {
        this.semaphore = new Semaphore(maximumSimultaneousTasks);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        if (this.semaphore.tryAcquire()) {
            try {
                // The wrapper receives this executor together with the task.
                this.delegate.execute(new ExecutorRunnable(this, task));
                return;
            } catch (RejectedExecutionException e) {
                // A rejected hand-off returns the permit at once, so the slot is not lost before
                // the inline run below.
                this.semaphore.release();
            }
        }
        // No free slot or the delegate refused: run on the calling thread.
        task.run();
    }
}
