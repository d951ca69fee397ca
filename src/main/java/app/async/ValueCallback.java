/*
 * Single-method consumer that takes one value of type T.
 */
package app.async;

public interface ValueCallback<T> {
    void accept(T data);
}
