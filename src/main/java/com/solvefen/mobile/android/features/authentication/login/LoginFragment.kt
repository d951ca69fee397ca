/*
 * Runs the log-in screen: the data binding connects the layout to LoginViewModel, two text views
 * navigate through NavigationClickListener, errors become a snackbar, and success starts
 * MainActivity. The binding exists only between onCreateView and onDestroyView, and binding throws
 * outside that window.
 */
package com.solvefen.mobile.android.features.authentication.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AbstractLoginBinding
import app.ui.navigation.NavigationClickListener
import app.di.Hilt_UPDateApplication_GeneratedInjector
import app.ui3.InjectedFragment
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.MainActivity

class LoginFragment : InjectedFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * viewModels resolves the view model lazily and scopes it to this fragment, so it survives
     * recreation of the view.
     */
    private val viewModelDelegate = viewModels<LoginViewModel>()
    val viewModel: LoginViewModel
        get() = viewModelDelegate.value

    private var _binding: AbstractLoginBinding? = null
    val binding get() = _binding!!

    override fun inject() {
        // The flag makes injection run only once, however often inject is called.
        if (!injected) {
            injected = true
            (generatedComponent() as Hilt_UPDateApplication_GeneratedInjector.FragmentC).injectLoginFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<AbstractLoginBinding>(inflater, R.layout.fragment_login, container, false).apply {
            // With the view's lifecycle owner, LiveData used in the layout updates only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LoginFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewFirst.setOnClickListener(NavigationClickListener(view, 5))
        binding.textViewSecond.setOnClickListener(NavigationClickListener(view, 4))

        // The observer is tied to the view's lifecycle. An exception with no user message shows
        // nothing.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            exception.getUserMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) }
        }
        // Signed in: the user and profile are cached and the push token registered; main takes over.
        viewModel.success.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                // Finishing this activity takes the authentication screens off the back stack, so
                // pressing back from MainActivity does not return to the login form.
                requireActivity().finish()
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
