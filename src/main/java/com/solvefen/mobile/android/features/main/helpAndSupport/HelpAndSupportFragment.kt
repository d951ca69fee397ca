/*
 * Shows a help-and-support form where the user picks a topic and writes a comment, both kept in
 * the HelpRequestForm held in state. Each change writes into state and enables the send button
 * only while state.isComplete() holds. The view model's loading, error and sent streams are
 * watched through HelpAndSupportObserver, and the send click goes to ClickDispatcher.
 */
package com.solvefen.mobile.android.features.main.helpAndSupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AppSpinner
import com.solvefen.mobile.android.internals.enums.HelpAndSupportSubject
import app.databinding.HelpAndSupportBinding
import app.ui.handlers.ClickDispatcher
import resources.ResourceIdResolver
import helpsupport.HelpAndSupportFragmentBase
import helpsupport.HelpAndSupportObserver
import helpsupport.HelpRequestForm
import app.ui.navigation.ButtonClickBinder
import chat.list.SnackbarHelper

class HelpAndSupportFragment : HelpAndSupportFragmentBase() {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView, so each binding!!
     * below depends on the view still existing.
     */
    var binding: HelpAndSupportBinding? = null
    val viewModel: HelpAndSupportViewModel by viewModels()
    @JvmField val state = HelpRequestForm()

    companion object {
        const val REQUEST_CODE = 0
        const val defaultIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_help_and_support, container, false).also {
            binding = HelpAndSupportBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // and each stream gets its own observer tagged 0, 1 or 2.
        viewModel.loading.observe(viewLifecycleOwner, HelpAndSupportObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, HelpAndSupportObserver(this, 1))
        viewModel.sent.observe(viewLifecycleOwner, HelpAndSupportObserver(this, 2))

        ButtonClickBinder.bindClick(view, 17, binding!!.buttonBack)

        binding!!.buttonSend.setOnClickListener(ClickDispatcher(this))

        // There is one option per subject: the key is subject.value, and the title is the resource
        // named "request_" plus that value, so a value of abc looks up request_abc.
        binding!!.spinnerTopic.options = (
            HelpAndSupportSubject.values().map { subject ->
                val key = subject.value
                val title = ResourceIdResolver.resolve(
                    resourceName = "request_${subject.value}",
                    context = requireContext()
                )
                AppSpinner.Option(key, title, null)
            }
        )

        // Send is re-enabled or disabled after every change to the topic or comment, so it tracks
        // state.isComplete() at all times.
        binding!!.spinnerTopic.setOnSelectListener {
            // it.title holds a string resource id, which is turned into text here.
            state.topicTitle = getString(it.title)
            state.topicCode = it.key
            SnackbarHelper.setEnabled(
                view = binding!!.buttonSend,
                enabled = state.isComplete()
            )
        }

        binding!!.comment.onTextChangedListener = {
            state.details = it
            SnackbarHelper.setEnabled(
                view = binding!!.buttonSend,
                enabled = state.isComplete()
            )
        }

    }

}
