/*
 * Wraps another ThreadFactory and adjusts each thread it creates. Where configured, the thread
 * gets a name formatted with a shared counter, a daemon flag, a priority and an uncaught-exception
 * handler. Each setting is optional, and a null setting leaves the delegate's choice in place.
 */
package app.threading;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {

  public final String namePattern;

  /**
   * The counter may be shared with other factories. getAndIncrement keeps names unique even when
   * newThread runs on several threads at once.
   */
  public final AtomicLong threadCounter;

  public final Boolean daemon;

  public final ThreadFactory delegate;

  private final Integer priority;

  private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

  public NamedThreadFactory(ThreadFactory delegate, String namePattern,
                     AtomicLong threadCounter,
                     Boolean daemon,
                     Integer priority,
                     Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {

    this.delegate = delegate;
    this.namePattern = namePattern;
    this.threadCounter = threadCounter;
    this.daemon = daemon;
    this.priority = priority;
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  @Override
  public Thread newThread(Runnable runnable) {

    Thread thread = delegate.newThread(runnable);

    if (namePattern != null) {
      // The pattern receives the counter value as a long. For example, "worker-%d" with the
      // counter at 3 yields "worker-3" and moves the counter to 4. Locale.ROOT keeps the digits
      // independent of the device locale.
      thread.setName(String.format(Locale.ROOT, namePattern, this.threadCounter.getAndIncrement()));
    }

    if (daemon != null) {
      // This has to happen before the thread starts, because setDaemon on a started thread throws
      // IllegalThreadStateException.
      thread.setDaemon(daemon);
    }

    // A null priority keeps whatever the delegate set.
    if (priority != null) {
      thread.setPriority(priority);
    }

    // A null handler keeps whatever the delegate set.
    if (uncaughtExceptionHandler != null) {
      thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    return thread;
  }
}
