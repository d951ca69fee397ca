/*
 * Carries a failure together with an optional string resource for the user. Every message getter
 * gives the same answer, resource text first, then the cause's message.
 */
package com.solvefen.mobile.android.internals.exceptions

import android.content.Context

/**
 * An error the app shows to the user: a string resource when one is known, else the message of
 * the exception that caused it.
 */
class AppException @JvmOverloads constructor(val messageResId: Int? = null, cause: Throwable? = null) : Exception(cause) {

    /**
     * Gives a cause-only constructor that takes no resource.
     */
    constructor(cause: Throwable?) : this(null, cause)

    /**
     * Takes the same two values with the cause first.
     */
    constructor(cause: Throwable?, messageResId: Int) : this(messageResId, cause)

    /** The text to show, or null when there is neither a resource nor a cause message. */
    fun resolveMessage(context: Context): String? =
        messageResId?.let { context.getString(it) } ?: cause?.message

    /**
     * This method and the four below it all return exactly what resolveMessage returns.
     */
    fun getErrorMessage(context: Context): String? = resolveMessage(context)

    fun getUserMessage(context: Context): String? = resolveMessage(context)

    fun getDisplayMessage(context: Context): String? = resolveMessage(context)

    fun toMessage(context: Context): String? = resolveMessage(context)

    fun getMessage(context: Context): String? = resolveMessage(context)
}
