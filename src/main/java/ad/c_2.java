/*
 * Interface pairing a coroutine context, returned by a(), with g(), which is handed a result
 * object.
 */
package ad;

import kotlin.coroutines.CoroutineContext;

public interface c_2<T> {
    CoroutineContext a();

    void g(Object result);
}
