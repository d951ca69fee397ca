/*
 * Failure extends Result<Nothing>, so with the out variance one Failure fits any Result<T>. value
 * and error only alias data and exception.
 */
package result

import com.solvefen.mobile.android.internals.exceptions.AppException

/** The outcome of a data call: a value, or the error to show. */
sealed class Result<out T> {

    class Success<out T>(@JvmField val data: T) : Result<T>() {
        val value: T get() = data
    }

    class Failure(@JvmField val exception: AppException) : Result<Nothing>() {
        val error: AppException get() = exception
    }
}
