/*
 * Hosts a two-page discover screen: a pager that only code can move, a tab row that follows it, a
 * filter button and a badge on the likes tab. onCreateView builds the binding by hand,
 * onViewCreated wires the pager, tabs, click binding and view model, and onDestroyView drops the
 * binding. The EventBus registration runs from onCreate to onDestroy, so badge events can arrive
 * while no view exists. Page and tab share one index: 0 is profiles and 1 is likes.
 */
package com.solvefen.mobile.android.features.main.home.discover

import adapters.HomePagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.solvefen.mobile.android.R
import app.discover.DiscoverTabListener
import app.discover.InjectableDiscoverFragment
import app.ui.navigation.ButtonClickBinder.bindClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.profile.BadgeEvent
import viewbinding.FragmentDiscoverBinding

class DiscoverFragment : InjectableDiscoverFragment() {

    companion object {
        const val DEFAULT_TAB = 0
        const val defaultIndex = DEFAULT_TAB

        /**
         * Takes child 0 of the TabLayout as the tab strip, then the tab view at tabIndex, and sets
         * the font on that tab view's child at index 1. That child must be a MaterialTextView or
         * the cast throws. The binding must still exist, or the !! throws.
         */
        @JvmStatic fun setTabTypeface(fragment: DiscoverFragment, font: Int, tabIndex: Int) {
            val root: ViewGroup = fragment.binding!!.tabLayout.getChildAt(0) as ViewGroup
            val tabView = root.getChildAt(tabIndex) as TabLayout.TabView
            (tabView.getChildAt(1) as MaterialTextView).setTypeface(ResourcesCompat.getFont(fragment.requireContext(), font), Typeface.NORMAL)
        }
    }

    /**
     * Holds a value only from onCreateView until onDestroyView; every !! in this class relies on
     * that window.
     */
    @JvmField var binding: FragmentDiscoverBinding? = null
    
    /**
     * ViewModel
     */
    private val viewModel: DiscoverViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_discover, container, false)

        // A missing id throws at once with the resource name in the message. The layout root must
        // also be a ConstraintLayout for the cast when the binding is built.
        val buttonFilter: MaterialButton = root.findViewById(R.id.buttonFilter) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.buttonFilter)}")
        val linearHeader: ConstraintLayout = root.findViewById(R.id.linearHeader) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.linearHeader)}")
        val tabLayout: TabLayout = root.findViewById(R.id.tabLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tabLayout)}")
        val viewPager: ViewPager2 = root.findViewById(R.id.viewPager) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewPager)}")
        this.binding = FragmentDiscoverBinding(root as ConstraintLayout, buttonFilter, linearHeader, tabLayout, viewPager)

        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // List order fixes the page indices and must match the tab order below. New child
        // fragments are created each time the view is created.
        val fragments = listOf(ProfileDiscoverFragment(), ProfileLikesFragment())
        val adapter = HomePagerAdapter(fragments, childFragmentManager, lifecycle)

        this.binding!!.viewPager.isUserInputEnabled = false // Disable user input

        // Assign adapter
        this.binding!!.viewPager.adapter = adapter

        // Setup tabs
        this.binding!!.tabLayout.addTab(this.binding!!.tabLayout.newTab().setText(R.string.profiles))
        this.binding!!.tabLayout.addTab(this.binding!!.tabLayout.newTab().setText(R.string.likes))
        this.binding!!.tabLayout.foregroundTintList = null

        // The tab is selected before the listener is attached, so this first selection never
        // reaches DiscoverTabListener.
        this.binding!!.tabLayout.selectTab(this.binding!!.tabLayout.getTabAt(DEFAULT_TAB), true)
        this.binding!!.tabLayout.addOnTabSelectedListener(DiscoverTabListener(this))

        // Bind widgets
        bindClick(view, 19, this.binding!!.buttonFilter)

        this.viewModel.listen()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Back on this screen the pager gets its page again with the view's state; the tab follows it.
        this.binding!!.tabLayout.selectTab(this.binding!!.tabLayout.getTabAt(this.binding!!.viewPager.currentItem))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The view model listens from onViewCreated, where listen first stops the earlier listener,
        // and stops here.
        this.viewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // handleBadgeEvent checks for this null, because events can still arrive after the view is
        // gone.
        this.binding = null
    }

    /**
     * Handle badge event
     *
     * @param event
     */
    @Subscribe
    fun handleBadgeEvent(event: BadgeEvent) {
        val count = event.likes
        // Tab 1 is the likes tab. The badge is used only when that tab has a ViewGroup custom
        // view; without one the event changes nothing.
        val tab = (this.binding ?: return).tabLayout.getTabAt(1)
        val tabView = tab?.customView as? ViewGroup
        // Get the badge text view
        val badgeTextView = tabView?.let { group ->
            group.findViewById<AppCompatTextView>(R.id.menuItemBadge) ?: run {
                // Inflate and add the badge if it doesn't exist
                LayoutInflater.from(group.context).inflate(R.layout.view_badge, group, true)
                // Inflating with attachToRoot true adds the badge to the tab view, so this second
                // lookup finds it and later events reuse it.
                group.findViewById<AppCompatTextView>(R.id.menuItemBadge)
            }
        }

        badgeTextView?.apply {
            // Example: likes 3 sets the text to "3" and shows the badge; likes 0 hides it and
            // keeps the earlier text.
            if (count > 0) {
                text = count.toString()
            }
            isVisible = count > 0
        }
    }
}
