/*
 * Edits the profile's audio message. The layout is inflated by hand and turned into a binding; the
 * binding lives only from onCreateView to onDestroyView. Once the view exists, the view model's
 * loading, error and update-success LiveData are observed, and any saved remote audio is loaded
 * into the player. The record and save buttons get listener objects that are handed the fragment
 * itself. A MediaRecorder is created in onCreate only if RECORD_AUDIO is already granted, and
 * onStop releases it. The public @JvmField fields expose the path, recorder, binding and recording
 * flag to any class holding the fragment.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.customViews.AudioPlayer
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import app.chat.AudioTouchListener
import app.chat.LongClickListener
import app.databinding.ModifyProfileAudioBinding
import app.profile.callbacks.AudioFragmentBase
import app.profile.callbacks.ProfileObserver
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder
import java.net.URI

class ModProfileAudioFragment : AudioFragmentBase() {

    /**
     * This is registered in a field initializer, so it runs while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires; the permission
     * result goes to ProfileObserver with index 0.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ProfileObserver(this,0)
    )

    /**
     * Stays empty if onCreate finds no external cache directory.
     */
    @JvmField
    var audioFilePath = ""
    /**
     * Non-null only from initRecorder until onStop; it stays null when the permission was missing
     * in onCreate.
     */
    @JvmField
    var recorder: MediaRecorder? = null
    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView; every binding!! below relies on running
     * inside that window.
     */
    @JvmField

    var binding: ModifyProfileAudioBinding? = null

    @JvmField
    var recordUri: URI? = null
    @JvmField
    var isRecording = false

    companion object {
        const val INITIAL_STATE = 0
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_modify_profile_audio, container, false)
        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Arguments are positional, so their order must match the binding constructor's parameter
        // order.
        binding = ModifyProfileAudioBinding(
            view as ConstraintLayout,
            findRequired<AudioPlayer>(R.id.audioPlayer),
            findRequired<MaterialButton>(R.id.buttonBack),
            findRequired<MaterialButton>(R.id.buttonRecord),
            findRequired<MaterialButton>(R.id.buttonSave),
            findRequired<CircularProgressIndicator>(R.id.progressIndicator),
            findRequired<AppCompatTextView>(R.id.textViewMessage),
            findRequired<AppCompatTextView>(R.id.textViewSubtitle),
            findRequired<AppCompatTextView>(R.id.textViewTitle)
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding a destroyed view hierarchy while it
        // sits on the back stack.
        binding = null
    }



    override fun onStop() {
        super.onStop()
        // release frees the native recorder resources, and the recorder stays null until
        // initRecorder runs again.
        recorder?.release()
        recorder = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Tying observers to viewLifecycleOwner stops callbacks after onDestroyView, when binding
        // is already null.
        viewModel.isLoading.observe(viewLifecycleOwner, ProfileObserver(this, 1))
        viewModel.isError.observe(viewLifecycleOwner, ProfileObserver(this, 2))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, ProfileObserver(this, 3))

        // The player is set only when both the profile and its audio message value are non-null;
        // otherwise it is left unchanged.
        viewModel.getProfile()?.let { profile ->
            profile.audioMessage?.value?.let { filePath ->
                binding!!.audioPlayer.setFileAndSource(
                    filePath,
                    AudioPlayer.Source.REMOTE
                )
            }
        }

        ButtonClickBinder.bindClick(
            view,
            26,
            binding!!.buttonBack
        )

        binding!!.buttonRecord.setOnLongClickListener(LongClickListener(this))

        binding!!.buttonRecord.setOnTouchListener(
            AudioTouchListener(this)
        )

        binding!!.buttonSave.setOnClickListener(
            ClickDispatcher(this)
        )
    }

    fun initRecorder(){
        // The Context constructor was added in API 31 (S), so older devices use the no-argument
        // constructor.
        recorder = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) MediaRecorder() else MediaRecorder(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // externalCacheDir is null when external storage is unavailable; the path then stays
        // empty.
        requireActivity().externalCacheDir?.let { cacheDir ->
            audioFilePath = "${cacheDir.absolutePath}/audio_record.m4a"
        }
        // A recorder is created only if the permission is already granted here; otherwise recorder
        // stays null after onCreate.
        if (
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.RECORD_AUDIO
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            initRecorder()
        }
    }
}
