/*
 * Edits up to three profile fun facts, each made of a category chosen in a spinner and a free-text
 * comment. onViewCreated builds one shared option list from FunFactCategory, then wires every
 * spinner and comment box to write into the matching slot of funFacts and re-evaluate the save
 * button. If the profile already holds fun facts, that object replaces funFacts and the views are
 * preloaded from it. binding is non-null only between onCreateView and onDestroyView, so the
 * listeners and updateSaveButton must run while the view exists.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import chat.list.SnackbarHelper
import app.profile.callbacks.ClickListeners
import app.profile.callbacks.FunFactsFragmentBase
import app.profile.callbacks.FunFactsObserver
import app.ui.handlers.ClickDispatcher
import app.databinding.FunFactsBinding
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.FunFacts
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import com.solvefen.mobile.android.internals.enums.FunFactCategory
import resources.ResourceIdResolver

class ModProfileFunFactsFragment : FunFactsFragmentBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each access uses !!, so it throws if
     * reached after the view is gone.
     */
    @JvmField

    var binding: FunFactsBinding? = null
    val viewModel: EditProfileViewModel by viewModels()
    /**
     * Assigned in onViewCreated before any spinner or preload lookup reads it.
     */
    lateinit var options: List<AppSpinner.Option>
    /**
     * Starts empty and is reassigned when the profile already has fun facts.
     */
    @JvmField
    var funFacts: FunFacts = FunFacts()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FunFactsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isLoading.observe(viewLifecycleOwner, FunFactsObserver(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, FunFactsObserver(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, FunFactsObserver(this, 2))

        // Each option's label resource is looked up by the name "fun_fact_" followed by the
        // category value, for example "fun_fact_x" for a value of "x".
        options = FunFactCategory.values().map {
            AppSpinner.Option(
                it.value,
                ResourceIdResolver.resolveResourceId("fun_fact_${it.value}", requireContext()),
                null
            )
        }

        binding!!.spinnerFunFact1.options = options
        // The lambdas read the funFacts field at call time, so after the reassignment below they
        // write into the profile's object.
        binding!!.spinnerFunFact1.setOnSelectListener {
            funFacts.funFact1.key = it.key
            updateSaveButton(this)
        }
        binding!!.commentBoxFunFact1.onTextChangedListener = {
            funFacts.funFact1.text = it
            updateSaveButton(this)
        }

        binding!!.spinnerFunFact2.options = options
        binding!!.spinnerFunFact2.setOnSelectListener {
            funFacts.funFact2.key = it.key
            updateSaveButton(this)
        }
        binding!!.commentBoxFunFact2.onTextChangedListener = {
            funFacts.funFact2.text = it
            updateSaveButton(this)
        }

        binding!!.spinnerFunFact3.options = options
        binding!!.spinnerFunFact3.setOnSelectListener {
            funFacts.funFact3.key = it.key
            updateSaveButton(this)
        }
        binding!!.commentBoxFunFact3.onTextChangedListener = {
            funFacts.funFact3.text = it
            updateSaveButton(this)
        }

        // A slot is shown only if its key matches an option; for an unmatched key, funFacts keeps
        // that slot's text, but neither view is filled.
        viewModel.getProfile()?.funFact?.value?.let {
            funFacts = it

            options.firstOrNull { option -> option.key == it.funFact1.key }?.let { option ->
                binding!!.spinnerFunFact1.setOptionAsSelected(option)
                binding!!.commentBoxFunFact1.setText(it.funFact1.text)
            }
            options.firstOrNull { option -> option.key == it.funFact2.key }?.let { option ->
                binding!!.spinnerFunFact2.setOptionAsSelected(option)
                binding!!.commentBoxFunFact2.setText(it.funFact2.text)
            }
            options.firstOrNull { option -> option.key == it.funFact3.key }?.let { option ->
                binding!!.spinnerFunFact3.setOptionAsSelected(option)
                binding!!.commentBoxFunFact3.setText(it.funFact3.text)
            }
        }
        
        ClickListeners.setClickAction(view, 3, binding!!.buttonBack)
        binding!!.buttonSave.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Called from all six edit listeners after the new key or text is stored, so the save
         * button state tracks funFacts.hasValidValues.
         */
        fun updateSaveButton(fragment: ModProfileFunFactsFragment) {
            SnackbarHelper.setActive(fragment.binding!!.buttonSave, fragment.funFacts.hasValidValues)
        }
    }

}
