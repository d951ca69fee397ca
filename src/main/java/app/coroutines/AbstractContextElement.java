package app.coroutines;

import app.function.Callback2;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element whose key is fixed at construction. Every other operation forwards to the
 * shared element helpers, so subclasses differ only in key and added state.
 */
public abstract class AbstractContextElement implements CoroutineContext.a_2 {
        private final CoroutineContext.b_2<?> key;

        public AbstractContextElement(CoroutineContext.b_2<?> key) {
            super();
            this.key = key;
        }

        @Override
        public <E extends CoroutineContext.a_2> E get(CoroutineContext.b_2<E> key) {
            return CoroutineContext.a_2.a_3.b(this, key);
        }

        @Override
        public CoroutineContext.b_2<?> getKey() {
            return key;
        }

        @Override
        public <R> R fold(R initial, Callback2<? super R, ? super CoroutineContext.a_2, ? extends R> operation) {
            return CoroutineContext.a_2.a_3.a(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.b_2<?> key) {
            return CoroutineContext.a_2.a_3.c(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext coroutineContext) {
            return CoroutineContext.a_2.a_3.d(this, coroutineContext);
        }
}
