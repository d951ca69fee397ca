/*
 * Drives the like-response screen. onCreate decodes the liker's SimpleProfile from the JSON
 * navigation argument and picks a recording file in the external cache. onViewCreated wires the
 * player and four buttons, and the view model's success and error LiveData go to
 * LikeResponseObserver. Recording state (recorder, recording, audioPath, audioUri) is kept in
 * public fields on the fragment, and onDestroyView releases the recorder.
 */
package com.solvefen.mobile.android.features.main.home.likeResponse

import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chat.AudioTouchListener
import app.chat.LongClickListener
import app.databinding.AbstractLikeResponseBinding
import app.likeresponse.HiltBaseFragment
import app.likeresponse.LikeResponseFragmentArgs
import app.likeresponse.LikeResponseObserver
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder
import app.ui3.RecordPermissionCallback
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AudioPlayer
import com.solvefen.mobile.android.data.data.SimpleProfile
import java.net.URI

/**
 * Answers a like: plays the liker's voice message, records an answer (long press on the record
 * button, release to stop) and sends both, which opens a conversation in Chats.
 */
class LikeResponseFragment : HiltBaseFragment() {

    companion object {
        const val REQUEST_CODE = 0
        const val defaultIndex = 0
    }

    @JvmField var binding: AbstractLikeResponseBinding? = null
    val args: LikeResponseFragmentArgs by navArgs()
    val viewModel: LikeResponseViewModel by viewModels()

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var profile: SimpleProfile

    @JvmField var recorder: MediaRecorder? = null
    @JvmField var recording = false
    @JvmField var audioPath = ""
    @JvmField var audioUri: URI? = null

    // Registered before the fragment is created; a grant starts the recording that was asked for.
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), RecordPermissionCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The liker arrives as a JSON string argument, like the block and report screens.
        profile = Gson().fromJson(args.simpleProfile, SimpleProfile::class.java)
        // externalCacheDir is null when shared storage is unavailable, and audioPath then keeps
        // its empty default.
        requireActivity().externalCacheDir?.absolutePath?.let {
            audioPath = "$it/like_response.m4a"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AbstractLikeResponseBinding>(inflater, R.layout.fragment_like_response, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding!!
        // The like's own voice message, played from storage.
        binding.audioPlayer2.setFileAndSource(args.voiceMessage, AudioPlayer.Source.REMOTE)

        // The long-click and touch listeners sit on the same button and are both given this
        // fragment.
        binding.thirdButton.setOnLongClickListener(LongClickListener(this))
        binding.thirdButton.setOnTouchListener(AudioTouchListener(this))
        ButtonClickBinder.bindClick(view, 21, binding.firstButton)
        ButtonClickBinder.bindClick(view, 22, binding.secondButton)
        binding.fourthButton.setOnClickListener(ClickDispatcher(this))

        // Success and error use two LikeResponseObserver constructors, told apart only by argument
        // order.
        viewModel.success.observe(viewLifecycleOwner, LikeResponseObserver(view, this))
        viewModel.error.observe(viewLifecycleOwner, LikeResponseObserver(this, view))
    }

    /** Called once the record permission is granted: starts the recording the long press asked for. */
    fun startRecording() {
        // Runs the long-press handler on thirdButton with a new listener instance. binding!!
        // throws if the view is already gone when the grant arrives.
        LongClickListener(this).onLongClick(binding!!.thirdButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // release frees the recorder's native resources, and nulling the field keeps a later view
        // from touching the released recorder.
        recorder?.release()
        recorder = null
        binding = null
    }
}
