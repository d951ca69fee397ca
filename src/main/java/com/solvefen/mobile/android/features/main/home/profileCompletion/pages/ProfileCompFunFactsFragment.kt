/*
 * Lets the user choose a category and write a comment for each of three fun facts. After every
 * selection or keystroke it posts the whole FunFacts object as a profile action on the default
 * EventBus. The three spinner and comment-box pairs share one FunFacts instance, and each pair
 * writes only its own slot, so every post carries all three facts in their current state. Every
 * spinner is offered all FunFactCategory values.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.CommentSpinnerBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.data.data.FunFacts
import com.solvefen.mobile.android.internals.enums.FunFactCategory
import org.greenrobot.eventbus.EventBus

class ProfileCompFunFactsFragment : Fragment() {

    private lateinit var binding: CommentSpinnerBinding
    private val funFacts = FunFacts()

    private fun publishUpdate() {
        EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.FunFactsValue(funFacts)).build())
    }

    /**
     * Looks up each caption by the resource name "fun_fact_" plus the category value through
     * getIdentifier, which returns 0 when no such string exists. No subtitle is passed. It needs
     * an attached context, which is why it is called from onViewCreated.
     */
    fun buildFunFactOptions() = FunFactCategory.values().map { category ->
        val categoryKey = category.value
        var captionId: Int = requireContext().resources.getIdentifier(
            "string/fun_fact_" + categoryKey,
            null,
            requireContext().packageName
        )
        AppSpinner.Option(categoryKey, captionId, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_fun_facts, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstSpinner.options = buildFunFactOptions()
        binding.firstSpinner.setOnSelectListener { option ->
            funFacts.funFact1.key = option.key
            publishUpdate()
        }
        binding.firstCommentBox.onTextChangedListener = { text ->
            funFacts.funFact1.text = text
            publishUpdate()
        }

        // Each spinner gets its own newly built option list.
        binding.secondSpinner.options = buildFunFactOptions()
        binding.secondSpinner.setOnSelectListener { option ->
            funFacts.funFact2.key = option.key
            publishUpdate()
        }
        binding.secondCommentBox.onTextChangedListener = { text ->
            funFacts.funFact2.text = text
            publishUpdate()
        }

        binding.thirdSpinner.options = buildFunFactOptions()
        binding.thirdSpinner.setOnSelectListener { option ->
            funFacts.funFact3.key = option.key
            publishUpdate()
        }
        binding.thirdCommentBox.onTextChangedListener = { text ->
            funFacts.funFact3.text = text
            publishUpdate()
        }
    }
}
