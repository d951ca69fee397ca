package app.function;

import models.FunctionBase;

/**
 * Three-parameter function type returning R; it declares no invoke method here.
 */
public interface Function3<P1, P2, P3, R> extends FunctionBase<R> {
}
