/*
 * Forwards a language item being checked or unchecked to the adapter's select or deselect, then
 * passes selectedLanguages to selectionListener when one is set.
 */
package com.solvefen.mobile.android.features.main.common

import com.solvefen.mobile.android.data.data.LanguageItem
import app.onboarding.LanguageAdapter

class LanguageToggle(
    private val adapter: LanguageAdapter
) : (LanguageItem, Boolean) -> Unit {

    override fun invoke(item: LanguageItem, isSelected: Boolean) {
        if (isSelected) {
            adapter.selectItem(item)
        } else {
            adapter.deselectItem(item)
        }
        adapter.selectionListener?.invoke(adapter.selectedLanguages)
    }

}
