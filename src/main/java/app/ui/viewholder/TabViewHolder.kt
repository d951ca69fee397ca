/*
 * Holds a row with a two-tab bar above a flexbox-wrapped list fed by a SelectedHobbyAdapter. The
 * init block wires the list and the tabs once and hands the holder to a TabFontListener.
 * applyTabTypeface changes the font of one tab's label by walking down the tab bar's child views.
 */
package app.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabbedListBinding
import app.onboarding.SelectedHobbyAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.solvefen.mobile.android.R
import androidx.core.content.res.ResourcesCompat

// TabViewHolder sets up its own recyclerView
internal class TabViewHolder(val binding: TabbedListBinding):RecyclerView.ViewHolder(binding.root) {
    @JvmField val adapter : SelectedHobbyAdapter = SelectedHobbyAdapter()
    lateinit var tags: List<String>
    lateinit var selectedTags : List<String>
    init {
        tags = emptyList()
        selectedTags = tags
        binding.recyclerView.apply {
            layoutManager = FlexboxLayoutManager(context)
            setAdapter(this@TabViewHolder.adapter)
        }
        // Customize the tab layout.
        binding.tabLayout.apply {
            // tabCount is 0 only before the first addTab, so only the first tab is added selected.
            addTab(newTab().apply { setText(R.string.all) }, tabCount == 0)
            addTab(newTab().apply { setText(R.string.in_common) }, tabCount == 0)
            setForegroundTintList(null)

            // Set the default tab to 'All'
            selectTab(getTabAt(0), true)

            addOnTabSelectedListener(TabFontListener(this@TabViewHolder))
        }
    }
    companion object {
        @JvmStatic
        fun applyTabTypeface(holder: TabViewHolder, typefaceResId: Int, position: Int) {
            // Relies on child 0 of the tab bar holding the tab views and on child 1 of each tab
            // view being its label; style 0 is the normal style.
            val tabGroup = holder.binding.tabLayout.getChildAt(0) as ViewGroup
            val tabView = tabGroup.getChildAt(position) as TabLayout.TabView
            val tab = tabView.getChildAt(1) as MaterialTextView
            val typeface = ResourcesCompat.getFont(holder.itemView.context, typefaceResId)
            tab.setTypeface(typeface, 0)
        }
    }
}
