/*
 * Key for polymorphic coroutine context elements, holding a safe-cast function and the topmost
 * base key.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextKey<
        B extends CoroutineContext.Element,
        E extends B>
        implements CoroutineContext.Key<E> {

    // Keys derived from another key of this kind share its base key
    public final CoroutineContext.Key<?> topmostKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        super();
        // Stored as a raw Function1 to widen the wildcard parameter type.
        this.safeCast = (Function1) safeCast;
        // Example: with K1 built on a plain key P and K2 built on K1, K2.topmostKey is P, not K1.
        this.topmostKey = (baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey);
    }
}
