package collections;

import kotlin.Function;

/**
 * A function of a given arity.
 */
public interface FunctionWithArity<R> extends Function<R> {
    /**
     * Returns the number of arguments of this function.
     */
    int getArity();
}
