/*
 * Holds three shared executors: one taken from ExecutorHolder, one that runs each task at once on
 * the caller's thread, and one capped at four concurrent tasks on AsyncTask's pool.
 */
package app.async;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import tasks.ExecutorHolder;

/**
 * Provides executors to be used when starting tasks.
 */
public final class AsyncExecutors {
    public static final Executor defaultExecutor = ExecutorHolder.executor;
    public static final Executor directExecutor = new Executor() {
        public void execute(Runnable r) {
            r.run();
        }
    };
    /**
     * Once four tasks are in flight, or the pool rejects one, LimitedExecutor runs the task on the
     * calling thread.
     */
    public static final Executor threadPoolExecutor = new LimitedExecutor(4, AsyncTask.THREAD_POOL_EXECUTOR);
}
