/*
 * Two-argument callback that takes a P1 and a P2 and returns an R.
 */
package app.function;

import kotlin.Function;

public interface Callback2<P1, P2, R> extends Function<R> {
   R invoke(P1 p1, P2 p2);
}
