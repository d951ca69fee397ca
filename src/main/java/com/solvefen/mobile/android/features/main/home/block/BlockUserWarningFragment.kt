/*
 * Shows the block-user screen for one profile passed as a JSON navigation argument. It binds the
 * layout to BlockUserViewModel and reacts to the view model's success and error streams. The
 * profile is parsed in onCreate, so it is ready before any view exists.
 */
package com.solvefen.mobile.android.features.main.home.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.navigation.ButtonClickBinder
import app.ui.handlers.ClickDispatcher
import com.google.gson.Gson
import com.solvefen.mobile.android.data.data.SimpleProfile
import app.databinding.BlockUserBinding
import block.BlockUserWarningFragmentArgs
import warning.BlockUserWarningObserver
import warning.InjectableFragment

class BlockUserWarningFragment : InjectableFragment() {

    private var binding: BlockUserBinding? = null
    val viewModel: BlockUserViewModel by viewModels()
    private val args: BlockUserWarningFragmentArgs by navArgs()

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var profile: SimpleProfile

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = Gson().fromJson(args.profileStr, SimpleProfile::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BlockUserBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // the view lives.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added anew with each new view.
        viewModel.blockSucceededObservable.observe(viewLifecycleOwner, BlockUserWarningObserver(this, 0))

        viewModel.blockErrorObservable.observe(viewLifecycleOwner, BlockUserWarningObserver(this, 1))

        ButtonClickBinder.bindClick(view, 18, binding!!.buttonUnblock)
        binding!!.buttonBlock.setOnClickListener(ClickDispatcher(this))
    }

}
