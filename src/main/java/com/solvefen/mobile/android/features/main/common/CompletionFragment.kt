package com.solvefen.mobile.android.features.main.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.solvefen.mobile.android.R
import app.onboarding.CompletionFragmentArgs
import app.databinding.DialogButtonsBinding
import app.ui.handlers.ClickHandler
import app.ui.navigation.ButtonClickBinder

// show appropriate completion style
class CompletionFragment : Fragment() {
    private lateinit var binding: DialogButtonsBinding
    val navArgs: CompletionFragmentArgs by navArgs()

    companion object {
        const val REQUEST_CODE = 0
        const val defaultIndex = 0
    }

    /**
     * Every text and flag comes from navigation arguments, so the caller decides the titles and
     * which buttons show.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogButtonsBinding.inflate(inflater, container, false)
        binding.setMessage(getString(navArgs.titleRes))
        binding.setSubtitle(getString(navArgs.descriptionRes))
        binding.setTitle(getString(navArgs.buttonTitleRes))
        // showCloseButtonFlag and showNextButtonFlag drive separate binding variables, so either
        // button can be hidden on its own.
        binding.setChecked(navArgs.showCloseButtonFlag)
        binding.setVisible(navArgs.showNextButtonFlag)
        // Needed so LiveData expressions in the layout stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is passed in along with the button, so the handler can act relative to this
        // fragment's view.
        // The close button (negativeButton, shown by showCloseButton) goes back; the next button
        // (positiveButton, shown by showNextButton and titled buttonTitle) goes on to the destination.
        ButtonClickBinder.bindClick(view, 16, binding.negativeButton)
        binding.positiveButton.setOnClickListener(ClickHandler(this, view))
    }

}
