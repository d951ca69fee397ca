/*
 * Runs the password-reset screen: the data binding connects the layout to ForgotPasswordViewModel,
 * the two clickable views get handlers, and the view model's LiveData turns into a snackbar on
 * error or a move to the confirmation screen on success. The binding exists only between
 * onCreateView and onDestroyView, and binding throws outside that window.
 */
package com.solvefen.mobile.android.features.authentication.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.databinding.ForgotPasswordBinding
import app.di.Hilt_UPDateApplication_GeneratedInjector
import app.ui.handlers.ClickHandler
import app.ui.navigation.NavigationClickListener
import app.ui3.InjectedFragment
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R

class ForgotPasswordFragment : InjectedFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * viewModels resolves the view model lazily on first access and scopes it to this fragment, so
     * it outlives recreation of the view.
     */
    private val viewModelDelegate = viewModels<ForgotPasswordViewModel>()
    val viewModel: ForgotPasswordViewModel
        get() = viewModelDelegate.value

    private var _binding: ForgotPasswordBinding? = null
    val binding get() = _binding!!

    override fun inject() {
        // The flag makes injection run only once, however often inject is called.
        if (!injected) {
            injected = true
            (generatedComponent() as Hilt_UPDateApplication_GeneratedInjector.FragmentC).injectForgotPasswordFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<ForgotPasswordBinding>(inflater, R.layout.fragment_forgot_password, container, false).apply {
            // With the view's lifecycle owner, LiveData used in the layout updates only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ForgotPasswordFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.primaryButton.setOnClickListener(NavigationClickListener(view, 3))
        binding.textViewAction.setOnClickListener(ClickHandler(this, view))

        // Observing with viewLifecycleOwner removes the observer along with the view. An exception
        // whose getUserMessage is null shows nothing.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            exception.getUserMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) }
        }
        // The reset mail is on its way: the confirmation replaces this screen.
        viewModel.success.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                Navigation.findNavController(view).navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordConfirmationFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree while the fragment itself may stay on the
        // back stack.
        _binding = null
    }
}
