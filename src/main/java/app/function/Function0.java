package app.function;

import models.FunctionBase;

/**
 * A function taking no arguments and returning a value of type R.
 */
public interface Function0<R> extends FunctionBase<R> {
   R invoke();
}
