/*
 * Updates the adapter's selection when a choice is checked or unchecked, then always reports the
 * resulting selected list to onChanged if it is set.
 */
package com.solvefen.mobile.android.features.main.common

class ChoiceSelectionChanged(
    private val adapter: ChoiceListAdapter
) : (ChoiceListAdapter.Choice, Boolean) -> Unit {

    override fun invoke(choice: ChoiceListAdapter.Choice, isSelected: Boolean) {
        if (isSelected) {
            adapter.upsertSelection(choice)
        } else {
            val atIndex = adapter.selected.indexOfFirst { it.key == choice.key }
            // A key that is not in the selection is ignored without a refresh, but onChanged below
            // still fires.
            if (atIndex >= 0) {
                adapter.selected.removeAt(atIndex)
                adapter.notifyDataSetChanged()
            }
        }
        adapter.onChanged?.invoke(adapter.selected)
    }

}
