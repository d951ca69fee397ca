/*
 * Pops the report screen off the back stack when its view still exists, then posts a
 * RemoveProfileEvent carrying the reported profile's id on the default EventBus.
 */
package com.solvefen.mobile.android.features.main.home.report

import app.profile.RemoveProfileEvent
import app.ui.handlers.NavigationHelper
import org.greenrobot.eventbus.EventBus

class RemoveProfileAction(private val fragment: ReportUserFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.let { NavigationHelper.popBackWithCheck(it, "\$this\$findNavController", it) }
        EventBus.getDefault().post(RemoveProfileEvent(fragment.profile.id))
    }
}
