/*
 * Callback with no arguments that produces a value of type R.
 */
package app.function;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
   R invoke();
}
