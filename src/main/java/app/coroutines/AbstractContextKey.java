package app.coroutines;

import app.function.Callback;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextKey<
        B extends CoroutineContext.a_2,
        E extends B>
        implements CoroutineContext.b_2<E> {

    // Keys derived from another key of this kind share its base key
    public final CoroutineContext.b_2<?> topmostKey;
    public final Callback<CoroutineContext.a_2, E> safeCast;

    public AbstractContextKey(CoroutineContext.b_2<B> baseKey, Callback<? super CoroutineContext.a_2, ? extends E> safeCast) {
        super();
        // Unchecked cast widening the callback's input type. The cast itself does no checking.
        this.safeCast = (Callback) safeCast;
        // Flattens chains: if C derives from B and B from A, C's topmost key is A, not B.
        this.topmostKey = (baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey);
    }
}
