/*
 * Single-method interface mapping an input of type F to a result of type T.
 */
package app.async;

public interface Transformer<F, T> {
    T apply(F data);
}
