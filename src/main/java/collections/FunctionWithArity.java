package collections;

import models.FunctionBase;

/**
 * A function of a given arity.
 */
public interface FunctionWithArity<R> extends FunctionBase<R> {
    /**
     * Returns the number of arguments of this function.
     */
    int getArity();
}
