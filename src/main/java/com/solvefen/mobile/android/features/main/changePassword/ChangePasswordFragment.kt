/*
 * Hosts the change-password screen. onCreateView inflates the binding and gives it the view model
 * so layout expressions can reach it. onViewCreated then subscribes three ChangePasswordObserver
 * instances to the view model's error, success and loading streams, and wires the back button and
 * the error text clicks. The observers are tied to viewLifecycleOwner, so they stop when the view
 * is destroyed, which is when the binding is cleared.
 */
package com.solvefen.mobile.android.features.main.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ChangePasswordBindingBase
import app.ui.navigation.ButtonClickBinder
import app.ui.navigation.NavigationClickListener
import changepassword.ChangePasswordObserver
import changepassword.HiltFragment

class ChangePasswordFragment : HiltFragment() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Resolved lazily on first access, which happens in onCreateView through viewModel.
     */
    private val viewModelDelegate = viewModels<ChangePasswordViewModel>()
    private var _binding: ChangePasswordBindingBase? = null
    /**
     * Throws a NullPointerException if read outside the window from onCreateView to onDestroyView.
     */
    val binding get() = _binding!!

    val viewModel: ChangePasswordViewModel
        get() = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The integer tells ChangePasswordObserver which of the three streams it is handling; keep the
        // pairs of stream and integer matched.
        viewModel.error.observe(viewLifecycleOwner, ChangePasswordObserver(this, 0))
        viewModel.success.observe(viewLifecycleOwner, ChangePasswordObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, ChangePasswordObserver(this, 2))

        ButtonClickBinder.bindClick(view, 13, binding.backButton)
        binding.errorTextView.setOnClickListener(NavigationClickListener(view, 14))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is assigned before onViewCreated runs, so the bound layout already holds
        // it when the observers are attached.
        _binding = ChangePasswordBindingBase.inflate(inflater, container, false).apply { this.viewModel = this@ChangePasswordFragment.viewModel }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
