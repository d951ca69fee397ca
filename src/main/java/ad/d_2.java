/*
 * Coroutine context element with a shared key object a_2.q, whose K and U methods take c_2
 * callbacks, U returning another c_2.
 */
package ad;

import kotlin.coroutines.CoroutineContext;

public interface d_2 extends CoroutineContext.Element {
    int a = begin$a();

    static int begin$a() {
        return 0;
    }

    void K(c_2<?> continuation);

    <T> c_2<T> U(c_2<? super T> continuation);

    /**
     * Key type for d_2 elements in a coroutine context; q is the shared instance.
     */
    final class a_2 implements CoroutineContext.Key<d_2> {
        public static final d_2.a_2 q = new d_2.a_2();
    }
}
