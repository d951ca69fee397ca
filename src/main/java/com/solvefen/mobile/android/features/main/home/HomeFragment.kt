/*
 * Hosts the home screen: a bottom navigation bar over a pager that holds the discover,
 * conversation list and profile fragments. The binding lives only between onCreateView and
 * onDestroyView, but the EventBus registration spans onCreate to onDestroy. Badge events can
 * therefore arrive while no view exists, which is why the handler checks the binding first.
 */
package com.solvefen.mobile.android.features.main.home

import adapters.HomePagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import app.ui3.RecordPermissionCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment
import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment
import app.profile.BadgeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import viewbinding.FragmentHomeBinding

class HomeFragment : BaseFragment() {

    /**
     * Non-null only while the view exists; later methods read it with !!, so they must run inside
     * that window.
     */
    var binding: FragmentHomeBinding? = null
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view means events can be delivered before the view
        // is created or after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the layout's views by hand and reports the first one that is missing
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Set to the ID about to be looked up before each lookup, so the exception names the
        // lookup that returned null, e.g. the pager when only it is absent.
        var missingId = R.id.bottomNavigation
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bottomNavigation)
        if (bottomNavigation != null) {
            missingId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
            if (viewPager != null) {
                binding = FragmentHomeBinding(view as ConstraintLayout, bottomNavigation, viewPager)
                return binding!!.root as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view, for example on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = viewModel.repository.preferences.getUser()
        // A null user, or one without the flag set, stays on the home screen; the rest of the
        // setup below still runs in either case.
        if (user?.suspended == true) {
            view.findNavController().navigate(R.id.action_homeFragment_to_suspensionFragment)
        }

        (binding!!.bottomNavigation as BottomNavigationView).itemIconTintList = null
        (binding!!.bottomNavigation as BottomNavigationView).setOnItemSelectedListener(RecordPermissionCallback(this))

        // The pager shows these pages in list order, discover at position 0, and with user input
        // disabled below it cannot be swiped.
        val adapter = HomePagerAdapter(
            listOf(
                DiscoverFragment(),
                ConversationListFragment(),
                MyProfileFragment()
            ),
            childFragmentManager,
            lifecycle
        )
        (binding!!.viewPager as ViewPager2).isUserInputEnabled = false
        (binding!!.viewPager as ViewPager2).adapter = adapter
    }

    @Subscribe
    fun handleBadgeEvent(event: BadgeEvent) {
        // Returns early when no view exists, since the subscription outlives the view.
        val bottomNavigation = (binding ?: return).bottomNavigation as BottomNavigationView
        val count = event.likes
        val discoverItem = bottomNavigation.findViewById<ViewGroup>(R.id.menu_discover)
        // The badge view is added to the discover item the first time it is needed
        val badge: TextView? = if (discoverItem == null) {
            null
        } else {
            // On the first event the badge layout is inflated into the discover item and looked up
            // again; later events find and reuse it.
            discoverItem.findViewById<AppCompatTextView>(R.id.menuItemBadge) ?: run {
                LayoutInflater.from(discoverItem.context)
                    .inflate(R.layout.view_badge, discoverItem, true)
                discoverItem.findViewById<AppCompatTextView>(R.id.menuItemBadge)
            }
        }
        if (badge != null) {
            // For example, 3 likes shows "3", while 0 or a negative count hides the badge and
            // frees its space; with no discover item nothing changes.
            if (count > 0) {
                badge.text = count.toString()
                badge.visibility = View.VISIBLE
            } else {
                badge.visibility = View.GONE
            }
        }
    }

}
