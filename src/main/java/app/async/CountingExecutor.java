/*
 * Counts how often execute is called and hands each task to the shared four-slot executor, wrapped
 * with this executor; the semaphore starts with no permits.
 */
package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import runnables.ExecutorRunnable;

public class CountingExecutor implements Executor {
    public int executeCount = 0;
    public Semaphore semaphore = new Semaphore(0);

    @Override
    public void execute(Runnable runnable) {
        this.executeCount++;
        AsyncExecutors.threadPoolExecutor.execute(new ExecutorRunnable(this, runnable));
    }
}
