/*
 * A small chained builder. message and positive return the same dialog, and show builds a fresh
 * AlertDialog each time it is called.
 */
package com.solvefen.mobile.android.features.main.home.report

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A confirmation dialog over [fragment]: title [title], the message and positive button set
 * through [message] and [positive]; the positive button runs [action], cancel closes it.
 */
class FragmentDialog(@StringRes private val title: Int, private val fragment: Fragment, private val action: () -> Unit) {
    @StringRes private var message = 0
    /**
     * The platform OK label is kept unless positive is called.
     */
    @StringRes private var positive = android.R.string.ok

    fun message(@StringRes message: Int) = apply { this.message = message }

    fun positive(@StringRes positive: Int) = apply { this.positive = positive }

    fun show() {
        // requireContext throws once the fragment is detached, so show has to be called while it
        // is attached.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> action() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
