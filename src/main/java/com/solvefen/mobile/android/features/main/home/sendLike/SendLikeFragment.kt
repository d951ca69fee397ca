/*
 * Hosts the send-like screen, where the user records an audio message for the profile named in the
 * navigation arguments and sends it through SendLikeViewModel. onCreate sets the recording file
 * path and creates a MediaRecorder only if RECORD_AUDIO is already granted; otherwise
 * permissionLauncher can request it and hand the answer to RecordPermissionCallback. onViewCreated
 * connects the record, close, cancel and action buttons to external listener classes and watches
 * isSent. These classes get the fragment itself, which is why the recorder state is held in public
 * @JvmField fields. onDestroyView releases the recorder.
 */
package com.solvefen.mobile.android.features.main.home.sendLike

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chat.AudioTouchListener
import app.chat.LongClickListener
import app.databinding.AudioRecordingBinding
import extensions.setClickAction
import observers.SendLikeResultObserver
import app.ui3.RecordPermissionCallback
import report.FragmentClickListener
import app.sendlike.HiltBaseFragment
import app.sendlike.SendLikeFragmentArgs
import java.net.URI

class SendLikeFragment : HiltBaseFragment() {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AudioRecordingBinding
    val args: SendLikeFragmentArgs by navArgs()
    val viewModel: SendLikeViewModel by viewModels()
    @JvmField var recorder : MediaRecorder? = null
    @JvmField var audioFilePath = ""
    @JvmField var recordingUri : URI? = null
    @JvmField var isRecording = false

    companion object {
        const val NONE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AudioRecordingBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setTitle(args.profileName)
        // Lets LiveData bound in the layout update while the view lifecycle is active and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the recorder's native resources, and clearing the field means a later null check
        // sees no recorder.
        recorder?.release()
        recorder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recordButton.setOnLongClickListener(LongClickListener(this))
        binding.recordButton.setOnTouchListener(AudioTouchListener(this))
        view.setClickAction(14, binding.closeButton)
        view.setClickAction(15, binding.cancelButton)
        binding.actionButton.setOnClickListener(FragmentClickListener(this))
        // Observing whether the like has been sent successfully
        viewModel.isSent.observe(viewLifecycleOwner, SendLikeResultObserver(view, this))
    }

    fun initRecorder() {
        // The Context constructor exists only from API 31 (S), so older devices use the
        // no-argument constructor.
        recorder = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)  MediaRecorder(requireContext()) else MediaRecorder()
    }

    /**
     * Registered in a property initializer, so it runs when the fragment is constructed, before
     * the STARTED state the Activity Result API requires.
     */
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), RecordPermissionCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If external storage is unavailable, externalCacheDir is null and audioFilePath keeps its
        // initial value.
        requireActivity().externalCacheDir?.absolutePath?.let {
            audioFilePath = "$it/audio_record.m4a"
        }
        // Check if the RECORD_AUDIO permission is already granted
        val currentRecordPermissions = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        if (currentRecordPermissions == PackageManager.PERMISSION_GRANTED) {
            initRecorder()
        }
    }
}
