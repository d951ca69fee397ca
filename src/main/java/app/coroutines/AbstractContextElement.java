/*
 * Base for coroutine context elements that store only their key. get, fold, minusKey and plus
 * delegate to the Element default implementations, so a subclass behaves as a one-element context
 * identified by the key passed to the constructor.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractContextElement implements CoroutineContext.Element {
        private final CoroutineContext.Key<?> key;

        public AbstractContextElement(CoroutineContext.Key<?> key) {
            super();
            this.key = key;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(this, key);
        }

        @Override
        public CoroutineContext.Key<?> getKey() {
            return key;
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            // Gives the empty context when key matches, otherwise this element unchanged.
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext coroutineContext) {
            return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
        }
}
