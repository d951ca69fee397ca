package app.function;

import models.FunctionBase;

/**
 * A function taking one argument of type P1 and returning R.
 */
public interface Callback<P1, R> extends FunctionBase<R> {
    R invoke(P1 p1);
}
