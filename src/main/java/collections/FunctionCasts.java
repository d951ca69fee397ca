/*
 * Checks at run time that a value can stand as a function taking a given number of arguments, then
 * returns it unchanged or throws ClassCastException. The arity comes from getArity when the object
 * offers it. Otherwise it comes from the first matching fixed-arity interface in the chain, with
 * Callback counting as one and Callback2 as two.
 */
package collections;

import app.function.Callback;
import app.function.Callback2;
import app.function.Function0;
import app.function.Function3;
import app.function.Function4;
import app.function.Function5;
import app.function.Function6;
import app.function.Function7;
import app.function.Function8;
import app.function.Function9;
import app.function.Function10;
import app.function.Function11;
import app.function.Function12;
import function.Function13;
import function.Function14;
import function.Function15;
import function.Function16;
import function.Function17;
import function.Function18;
import function.Function19;
import function.Function20;
import function.Function21;
import function.Function22;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public class FunctionCasts {
	/**
	 * An object matching none of the interfaces resolves to -1. For example, a Function3 checked
	 * against arity 2 gives 3 != 2 and throws.
	 */
	public static Object castToFunction(Object object, int arity) {
		// null passes; anything else must be a function with exactly this arity
		if (object != null && (!(object instanceof FunctionBase)
				|| (object instanceof FunctionWithArity ? ((FunctionWithArity) object).getArity()
				: object instanceof Function0 ? 0
						: object instanceof Callback ? 1
						: object instanceof Callback2 ? 2
						: object instanceof Function3 ? 3
								: object instanceof Function4 ? 4
					: object instanceof Function5 ? 5
						: object instanceof Function6 ? 6
							: object instanceof Function7 ? 7
								: object instanceof Function8 ? 8
									: object instanceof Function9 ? 9
										: object instanceof Function10 ? 10
											: object instanceof Function11 ? 11
												: object instanceof Function12 ? 12
													: object instanceof Function13 ? 13
														: object instanceof Function14 ? 14
															: object instanceof Function15 ? 15
																: object instanceof Function16 ? 16
																	: object instanceof Function17 ? 17
																		: object instanceof Function18 ? 18
																			: object instanceof Function19 ? 19
																				: object instanceof Function20 ? 20
																					: object instanceof Function21 ? 21
																						: object instanceof Function22 ? 22
																							: -1) != arity)) {
			// The message names the standard Kotlin FunctionN type for the requested arity, so
			// arity 2 gives kotlin.jvm.functions.Function2.
			String functionName = "kotlin.jvm.functions.Function" + arity;
			String objectName = object.getClass().getName();
			ClassCastException ce = new ClassCastException(objectName + " cannot be cast to " + functionName);
			// This class's own frames are dropped from the trace, so it starts at the caller that
			// asked for the cast.
			Intrinsics.sanitizeStackTrace(ce, FunctionCasts.class.getName());
			throw ce;
		}
		return object;
	}
}
