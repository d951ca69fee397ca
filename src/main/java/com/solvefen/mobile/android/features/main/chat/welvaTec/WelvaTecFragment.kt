/*
 * Builds a screen with two sliders, each spanning 0 to 10, a send button, and a title naming the
 * conversation's receiver. The conversation arrives as a JSON navigation argument and is parsed in
 * onCreate, before the view exists. For the view's lifetime, the view model's success, error and
 * loading streams are observed, while the slider changes and the button click go to helper
 * listener objects that are given this fragment.
 */
package com.solvefen.mobile.android.features.main.chat.welvaTec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.handlers.ClickDispatcher
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import welvatec.WelvaTecFragmentArgs
import welvatec.WelvaTecObserver
import welvatec.WelvaTecSliderListener
import welvatec.HiltWelvaTecFragment
import viewbindings.FirstImpressionBinding as ModifyProfileAudioBinding

class WelvaTecFragment : HiltWelvaTecFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    @JvmField var firstSliderValue = 0
    @JvmField var secondSliderValue = DEFAULT_INDEX

    private val args: WelvaTecFragmentArgs by navArgs()
    val viewModel: WelvaTecViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads elsewhere in this
     * class throw outside that window.
     */
    @JvmField var binding: ModifyProfileAudioBinding? = null

    lateinit var conversation: Conversation



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gson fills the object from the JSON string; this must happen here because onViewCreated
        // reads the lateinit field for the title.
        conversation = Gson().fromJson(args.conversation, Conversation::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ModifyProfileAudioBinding.bind(
            inflater.inflate(
                R.layout.fragment_first_impression,
                container,
                false
            )
        )

        // The !! cannot fail, since binding was assigned a non-null value just above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed view hierarchy while the fragment instance may
        // live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The index selects which of the observer's handlers runs
        viewModel.success.observe(viewLifecycleOwner, WelvaTecObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, WelvaTecObserver(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, WelvaTecObserver(this, 2))

        binding!!.let {
            with(it.rangeSliderAppearance) {
                valueFrom = 0f
                valueTo = 10f
                // The two listeners differ only by the index passed: 0 here, 1 for the personality
                // slider.
                addOnChangeListener(WelvaTecSliderListener(this@WelvaTecFragment, 0))
            }

            with(it.rangeSliderPersonality) {
                valueFrom = 0f
                valueTo = 10f
                addOnChangeListener(WelvaTecSliderListener(this@WelvaTecFragment, 1))
            }

            it.buttonSend.setOnClickListener(ClickDispatcher(this))

            // A null receiver or first name gives "-"; otherwise, for example, "Ana" fills the
            // format string's placeholder.
            it.textViewTitle.text = conversation.receiver?.firstName?.let { firstName ->
                String.format(getString(R.string.share_my_feelings_title), firstName)
            } ?: "-"
        }
    }

}
