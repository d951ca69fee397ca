/*
 * Runs the multi-step sign-up: a ViewPager2 shows one fragment per SignupPage, the pages post
 * ProfileUpdate events that this fragment copies into SignupViewModel.form, and the view model
 * reports errors and completion through LiveData. The event subscription is active only between
 * onStart and onStop. submit asks for confirmation before leaving a partly filled form.
 */
package com.solvefen.mobile.android.features.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SignupBinding
import app.profile.ProfileUpdate
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.ui.navigation.NavigationClickListener
import app.ui3.DismissAndNavigateListener
import app.ui3.InjectedFragment
import app.ui3.RecordPermissionCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** The sign-up pager: one page a step of SignupPage, the next button, the link to log in. */
class SignupFragment : InjectedFragment() {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModelDelegate = viewModels<SignupViewModel>()
    val viewModel: SignupViewModel
        get() = viewModelDelegate.value

    @JvmField var binding: SignupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SignupBinding>(inflater, R.layout.fragment_signup, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSignupViewModel(viewModel)
        // Passes the step count, which is six, because the adapter's when covers exactly the
        // SignupPage values without an else.
        binding.setPageIndex(SignupPage.values().size)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter receives this fragment, so the pages live in its child fragment manager and
        // follow its lifecycle.
        binding!!.viewPager.adapter = SignupPagerAdapter(this)
        binding!!.buttonNext.setOnClickListener(ClickDispatcher(this))
        binding!!.previousButton.setOnClickListener(ClickHandler(this, view))
        view.findViewById<View>(R.id.textViewConnect)!!.setOnClickListener(NavigationClickListener(view, 7))
        // An exception with no user message shows nothing.
        viewModel.errorData.observe(viewLifecycleOwner) { exception ->
            exception.getUserMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) }
        }
        // The account is created, the user and profile written and the selfie stored: main takes over.
        viewModel.success.observe(viewLifecycleOwner, RecordPermissionCallback(this))
    }

    // Asks before leaving a sign-up that is partly filled in.
    fun submit() {
        // A null negative listener just dismisses the dialog and leaves the form as it was.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.signup_quit_message)
            .setPositiveButton(R.string.profile_completion_quit, DismissAndNavigateListener(this))
            .setNegativeButton(R.string.profile_completion_stay, null)
            .show()
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so ProfileUpdate events posted while it
        // is stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** Copies what a page posts into the registration form. */
    @Subscribe
    fun onProfileUpdate(update: ProfileUpdate) {
        // @Subscribe with no thread mode runs this method on the posting thread. The name and
        // password values each fill two fields in one branch, so a pair is never left half
        // updated.
        val form = viewModel.form
        when (val value = update.value) {
            is ProfileUpdate.NameValue -> { form.firstName = value.firstName; form.lastName = value.lastName }
            is ProfileUpdate.BirthdateValue -> form.birthdate = value.value
            is ProfileUpdate.PhoneNumberValue -> form.phoneNumber = value.value
            is ProfileUpdate.EmailValue -> form.email = value.value
            is ProfileUpdate.PasswordValue -> { form.password = value.password; form.confirmPassword = value.confirmPassword }
            is ProfileUpdate.SelfieValue -> form.selfie = value.data
        }
        // Called after every update, whatever field changed, so the view model always sees the
        // whole form.
        viewModel.onFormChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view. The binding!! calls in onViewCreated rely on onCreateView having
        // run first.
        binding = null
    }
}
