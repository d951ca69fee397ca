package app.tokens;

import app.async.EventListener;

import com.google.android.gms.tasks.Task;

/**
 * Supplies tokens and reports values of type T to a listener.
 */
public abstract class TokenProvider<T> {
    public abstract Task<String> getToken();

    /**
     * Implementations here make only the next getToken call force a refresh.
     */
    public abstract void invalidate();

    public abstract void addListener(EventListener<T> listener);
}
