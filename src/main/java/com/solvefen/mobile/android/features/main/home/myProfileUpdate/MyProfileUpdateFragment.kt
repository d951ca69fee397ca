/*
 * Hosts the edit and preview screens for the user's own profile. If the view model has no profile,
 * only a complete-profile prompt is shown. Otherwise an EditProfileFragment and a ProfileFragment
 * preview sit in a two-tab ViewPager2 whose tab changes go to ProfileTabListener, and
 * applyTabTypeface restyles a tab title. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate

import onboarding.OnboardingPagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem
import chat.list.make
import chat.list.setVisible
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder
import app.profile2.BaseMyProfileUpdateFragment
import app.profile2.ProfileTabListener
import viewbinding.ProfileUpdateBinding

class MyProfileUpdateFragment : BaseMyProfileUpdateFragment() {
    /**
     * Nulled in onDestroyView so the destroyed view tree is not kept; every binding!! call assumes
     * the view currently exists.
     */
    @JvmField
    var binding: ProfileUpdateBinding? = null

    /**
     * viewModels() scopes this instance to this fragment, so it is separate from the one any other
     * fragment gets the same way.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(
            R.layout.fragment_my_profile_update,
            container,
            false
        )
        binding = ProfileUpdateBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButtonClickBinder.bindClick(view, 24, binding!!.buttonBack)

        val profile = viewModel.getProfile()

        // Without a profile, the pager and tabs are given false and the complete-profile block
        // true, so that block is the content the user acts on.
        if (profile == null) {
            binding!!.viewPager.setVisible(false)
            binding!!.tabLayout.make(false)
            binding!!.linearCompleteProfile.setVisible(true)

            binding!!.buttonCompleteProfile.setOnClickListener(ClickDispatcher(this))
        } else {
            val editFragment = EditProfileFragment()

            val previewFragment = ProfileFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("profile", ProfileItem(profile, null))
                }
            }

            val fragments = listOf(editFragment, previewFragment)
            val adapter = OnboardingPagerAdapter(fragments, this, 3)

            // Swipes are disabled, so the shown page changes only from code.
            binding!!.viewPager.isUserInputEnabled = false
            binding!!.viewPager.adapter = adapter

            val tabLayout = binding!!.tabLayout

            // addTab's second argument selects the tab only while the layout is empty, so the
            // first tab (count 0) is selected and the second (count 1) is not.
            tabLayout.newTab().apply {
                setText(R.string.edit_profile_modify)
            }.let { tab ->
                tabLayout.addTab(
                    tab,
                    tabLayout.tabCount == ZERO
                )
            }
            tabLayout.newTab().apply {
                setText(R.string.edit_profile_preview)
            }.let { tab ->
                tabLayout.addTab(
                    tab,
                    tabLayout.tabCount == ZERO
                )
            }

            tabLayout.setForegroundTintList(null)

            // Selecting before the listener is added keeps ProfileTabListener from being called
            // for this initial state.
            tabLayout.getTabAt(ZERO)?.select()

            tabLayout.addOnTabSelectedListener(ProfileTabListener(this))
        }
    }

    // Applies the given font to the title text of the tab at the given position.
    fun applyTabTypeface(
        @FontRes fontId: Int,
        tabIndex: Int
    ) {
        // Relies on TabLayout's view tree: child 0 is the tab strip, whose children are the tab
        // views, and child 1 of a tab view is taken as its title, so tabIndex must name an added
        // tab.
        val root = binding!!.tabLayout.getChildAt(ZERO) as ViewGroup
        val tabView = root.getChildAt(tabIndex) as TabLayout.TabView

        (tabView.getChildAt(1) as MaterialTextView).setTypeface(
            ResourcesCompat.getFont(requireContext(), fontId),
            Typeface.NORMAL
        )
    }

    companion object {
        const val ZERO: Int = 0
        const val defaultIndex = 0
    }
}
