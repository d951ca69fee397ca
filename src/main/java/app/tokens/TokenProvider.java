package app.tokens;

import app.async.i_2;

import x5.g_2;

/**
 * Supplies tokens and reports values of type T to a listener.
 */
public abstract class TokenProvider<T> {
    public abstract g_2<String> getToken();

    /**
     * Implementations here make only the next getToken call force a refresh.
     */
    public abstract void invalidate();

    public abstract void addListener(i_2<T> listener);
}
