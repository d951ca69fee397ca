/*
 * Single-method callback that receives one value of type T.
 */
package app.async;

public interface EventListener<T> {
    void onEvent(T value);
}
