/*
 * Inflates fragment_subscribe with data binding, gives the layout the view model, and makes the
 * close button navigate up. The binding is held only while the view exists, from onCreateView to
 * onDestroyView.
 */
package com.solvefen.mobile.android.features.main.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.databinding.AbstractSubscribeBinding
import com.solvefen.mobile.android.R

/** The subscription offer. There is no purchase here: the close button is its only action. */
class SubscribeFragment : Fragment() {

    private val viewModel: SubscribeViewModel by viewModels()
    var binding: AbstractSubscribeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscribe, container, false)
        // Reading viewModel here is what first creates it through the lazy delegate.
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.closeButton.setOnClickListener { Navigation.findNavController(view).navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the finished view hierarchy is not kept alive by this fragment.
        binding = null
    }
}
