/*
 * Function type with three type parameters and result R; it declares no method.
 */
package app.function;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {
}
