/*
 * Static helpers callable from Java: precondition checks that throw on a false value, float-to-int
 * conversion, string resource lookup that gives null instead of throwing, and thin wrappers over
 * coroutine launch and withContext.
 */
package util

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/** Checks, number rounding, string lookups and coroutine starts shared by the screens. */
object AppUtils {

    /**
     * Throws IllegalStateException carrying message.toString() when value is false; the message is
     * turned into text only on failure.
     */
    @JvmStatic fun checkState(value: Boolean, message: Any): Unit = kotlin.check(value) { message }

    @JvmStatic fun check(value: Boolean, message: Any): Unit = checkState(value, message)

    @JvmStatic fun require(value: Boolean, message: Any): Unit = checkState(value, message)

    /**
     * Same check, but a failure throws IllegalArgumentException.
     */
    @JvmStatic fun checkArgument(value: Boolean, message: Any): Unit = kotlin.require(value) { message }

    /**
     * Starts [block] in [scope], as `scope.launch(context)` does; the form the compiled callers use
     * (start, the default mask and marker are those of the default-argument call).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
        marker: Any?,
    ): Job = scope.launch(context, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /**
     * Suspends the caller, runs block in context and returns its result; the caller resumes in its
     * own context afterwards.
     */
    suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Truncates toward zero: 2.9f gives 2 and -2.9f gives -2; NaN gives 0.
     */
    @JvmStatic fun toInt(value: Float): Int = value.toInt()

    @JvmStatic fun toIntValue(value: Float): Int = value.toInt()

    /**
     * Rounds to nearest with ties toward positive infinity: 2.5 gives 3 and -2.5 gives -2; NaN
     * throws IllegalArgumentException.
     */
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun round(value: Float): Int = value.roundToInt()

    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.toList()

    /** The string [resId] names, or null when the id is 0 or missing. */
    @JvmStatic fun getString(context: Context, resId: Int?): String? =
        resId?.takeIf { it != 0 }?.let { runCatching { context.getString(it) }.getOrNull() }

    /**
     * requireContext runs outside runCatching, so calling this on a fragment that is not attached
     * throws IllegalStateException.
     */
    @JvmStatic fun getStringSafe(fragment: Fragment, resId: Int?): String? = getString(fragment.requireContext(), resId)

    @JvmStatic fun getStringOrNull(fragment: Fragment, resId: Int?): String? = getStringSafe(fragment, resId)
}
