package com.solvefen.mobile.android.features.main.common

import com.solvefen.mobile.android.data.data.LanguageItem
import common.LanguageListAdapter

class LanguageToggle(
    private val adapter: LanguageListAdapter
) : (LanguageItem, Boolean) -> Unit {

    override fun invoke(item: LanguageItem, isSelected: Boolean) {
        if (isSelected) {
            adapter.selectItem(item)
        } else {
            adapter.deselectItem(item)
        }
        // Receives the whole current selection after each change, not just the toggled item.
        adapter.selectionListener?.invoke(adapter.selectedLanguages)
    }

}
