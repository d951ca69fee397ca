/*
 * Pops the help-and-support screen through NavigationHelper, and does nothing once the fragment no
 * longer has a view.
 */
package com.solvefen.mobile.android.features.main.helpAndSupport

import app.ui.handlers.NavigationHelper

class ObserveUpdatesNavigation(
    private val fragment: HelpAndSupportFragment
) : () -> Unit {

    override fun invoke() {
        val view = fragment.view ?: return
        NavigationHelper.popBackWithCheck(view, "\$this\$findNavController", view)
    }

}
