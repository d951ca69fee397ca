package app.ui;

/**
 * An item kept in WeakCache under its key; Callback is what DispatchTask hands on with a value.
 */
public interface CachedItem<T> {
    T getKey();

    interface Callback {
    }
}
