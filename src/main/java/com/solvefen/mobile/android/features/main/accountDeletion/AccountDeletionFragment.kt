/*
 * Hosts the account deletion screen. The layout is data-bound to a fragment-scoped
 * AccountDeletionViewModel, its success and error values go to AccountDeletionObserver instances,
 * and three buttons are wired to click handlers. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.solvefen.mobile.android.features.main.accountDeletion

import app.features.accountdeletion.AccountDeletionFragmentArgs
import app.features.accountdeletion.AccountDeletionObserver
import app.features.accountdeletion.HiltBaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.AccountDeletionBinding
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder

class AccountDeletionFragment : HiltBaseFragment() {
    companion object {
        const val defaultIndex = 0
    }

    private var binding: AccountDeletionBinding? = null

    /**
     * viewModels keeps the instance across configuration changes for as long as this fragment's
     * scope lasts.
     */
    private val viewModelDelegate = viewModels<AccountDeletionViewModel>()

    @JvmField val argsDelegate = navArgs<AccountDeletionFragmentArgs>()

    val viewModel get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDeletionBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@AccountDeletionFragment.viewModel
            // Using the view's lifecycle stops bound LiveData expressions from updating once the
            // view is destroyed.
            lifecycleOwner = this@AccountDeletionFragment.viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.success.observe(viewLifecycleOwner, AccountDeletionObserver(this, 0))

        viewModel.error.observe(viewLifecycleOwner, AccountDeletionObserver(this, 1))

        ButtonClickBinder.bindClick(view, 9, binding!!.firstButton)
        ButtonClickBinder.bindClick(view, 10, binding!!.secondButton)
        binding!!.thirdButton.setOnClickListener(ClickDispatcher(this))
    }
}
