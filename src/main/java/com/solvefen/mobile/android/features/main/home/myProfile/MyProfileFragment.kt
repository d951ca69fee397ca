/*
 * Shows the profile menu screen and routes each menu choice to an in-app destination or to the
 * system notification settings. onCreate registers the fragment on the EventBus and builds the
 * menu adapter before onCreateView attaches it to the list. onViewCreated then ties the view
 * model's logged-out, profile and user LiveData to observers, loads the current values and
 * installs the click handler. Any ProfileUpdatedEvent received until onDestroy reloads the values,
 * which the observers and binding pick up.
 */
package com.solvefen.mobile.android.features.main.home.myProfile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import org.greenrobot.eventbus.EventBus
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.MyProfileMenuItemType
import app.databinding.MyProfileFragmentBinding
import app.profile.ProfileUpdatedEvent
import com.google.gson.Gson
import myinformation.MyInformationFragmentArgs
import app.myprofile.HiltBaseFragment
import app.myprofile.MyProfileActions
import app.myprofile.MyProfileMenuAdapter
import app.myprofile.MyProfileObserver
import org.greenrobot.eventbus.Subscribe
import app.terms.TermsAndPrivacyPolicyFragmentArgs
import app.ui.navigation.ButtonClickBinder

class MyProfileFragment : HiltBaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView and null outside that span, so the non-null
     * assertions below depend on a live view.
     */
    @JvmField
    var binding: MyProfileFragmentBinding? = null

    interface ProfileActionListener {
        fun onConfirm()
        fun onDismiss()
    }
    /**
     * Built in onCreate, which runs before onCreateView reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MyProfileMenuAdapter

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, group, false)
        binding?.title = "Version 1.0.14.16"
        binding?.recyclerView?.apply {
            // The qualified receiver is needed because inside apply a bare adapter would resolve
            // to the RecyclerView's own adapter property.
            adapter = this@MyProfileFragment.adapter
        }
        binding?.profile = MyProfileActions(this)
        // Lets binding expressions that read LiveData update only while the view's lifecycle is
        // active.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root!!
    }

    val viewModel: MyProfileViewModel by viewModels()

    override fun onDestroy() {
        // Unregistering here rather than in onDestroyView keeps events flowing while only the view
        // is torn down, matching the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view tree.
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        viewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not stack duplicates.
            isLoggedOut.observe(viewLifecycleOwner, MyProfileObserver(this@MyProfileFragment, 0))
            profile.observe(viewLifecycleOwner, MyProfileObserver(this@MyProfileFragment, 1))
            user.observe(viewLifecycleOwner, MyProfileObserver(this@MyProfileFragment, 2))
        }

        // Only non-null stored values are pushed, so when one is missing the LiveData keeps its
        // previous value or stays empty.
        viewModel.refresh()

        adapter.itemClickListener = { type ->
            when (type) {
                MyProfileMenuItemType.MY_PREFERENCES -> {
                    // Navigation is skipped rather than failing if the click arrives after the
                    // view has gone.
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.navigation_pref_update,
                            null
                        )
                    }

                }

                MyProfileMenuItemType.NOTIFICATIONS -> {
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    // On API 26 and later the extra key used is the value of
                    // Settings.EXTRA_APP_PACKAGE; older releases receive the package name and uid
                    // under separate keys.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().getPackageName())
                    } else {
                        intent.putExtra("app_package", requireContext().packageName)
                        intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                    }
                    startActivity(intent)
                }

                MyProfileMenuItemType.UPDATE_TIPS -> {
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.tipsFragment,
                            null
                        )
                    }
                }

                // Terms and privacy policy share one destination and differ only in the title
                // string and the bundled asset page passed as arguments.
                MyProfileMenuItemType.GENERAL_CONDITION_OF_USE -> {
                    val action = TermsAndPrivacyPolicyFragmentArgs(
                        getString(R.string.registration_agreement_terms),
                        "file:///android_asset/conditions.html"
                    )
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.termsAndPrivacyFragment,
                            action.toBundle()
                        )
                    }
                }

                MyProfileMenuItemType.PRIVACY_POLICY -> {
                    val action = TermsAndPrivacyPolicyFragmentArgs(
                        getString(R.string.registration_agreement_privacy),
                        "file:///android_asset/privacy_policy.html"
                    )
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.termsAndPrivacyFragment,
                            action.toBundle()
                        )
                    }
                }

                MyProfileMenuItemType.LANGUAGE -> {
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.appLanguageFragment,
                            null
                        )
                    }
                }
                MyProfileMenuItemType.MY_INFORMATION -> {
                    // Does nothing until a user has been loaded; the user is serialized to a JSON
                    // string because the destination takes it as a string argument.
                    viewModel.user.value?.let { user ->
                        val json = Gson().toJson(user)
                        this@MyProfileFragment.view?.let {
                            it.findNavController().navigate(
                                R.id.myInformationFragment,
                                MyInformationFragmentArgs(json).toBundle()
                            )
                        }
                    }
                }
                MyProfileMenuItemType.HELP_AND_SUPPORT -> {
                    this@MyProfileFragment.view?.let {
                        it.findNavController().navigate(
                            R.id.helpAndSupportFragment,
                            null
                        )
                    }
                }
                else -> {

                }
            }
        }

        // Called after the view exists, so the asserted binding is non-null here.
        ButtonClickBinder.bindClick(view, 23, binding!!.actionButton)
    }

    companion object {
        const val INITIAL_STATE = 0
        const val defaultIndex = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registration happens once per fragment instance, not per view, so it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        adapter = MyProfileMenuAdapter(requireContext())
    }

    /**
     * Reacts to every ProfileUpdatedEvent whatever its type argument, reloading both the profile
     * and the user.
     */
    @Subscribe
    fun <T> handleProfileUpdateEvent(event: ProfileUpdatedEvent<T>) {
        viewModel.refresh()
    }

}
