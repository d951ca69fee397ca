/*
 * Fragment that records a voice message during profile completion. Its state lives in public
 * @JvmField properties, so the Java listener classes that receive this fragment can read and
 * change them directly. A granted permission replays the long-press handler. The recorder is let
 * go in onStop and the binding in onDestroyView.
 */
package audio

import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.chat.AudioTouchListener
import app.chat.LongClickListener
import app.databinding.AudioButtonBinding
import app.ui3.RecordPermissionCallback
import com.solvefen.mobile.android.R
import java.net.URI
import permission.PermissionRequester

/**
 * The voice-message step of the profile completion: a long press on the record button records (LongClickListener),
 * the release stops and posts the file as the page's ProfileAction (AudioTouchListener).
 */
class AudioRecordFragment : Fragment(), PermissionRequester {

    companion object {
        const val MODE = 0
        const val INITIAL_STATE = 0
    }

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView.
     */
    @JvmField var dataBinding: AudioButtonBinding? = null
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var isRecording = false
    /**
     * Points into the external cache directory once onCreate runs; before that, or when there is
     * no such directory, it keeps its initial value.
     */
    @JvmField var audioFilePath = ""
    @JvmField var recordUri: URI? = null

    // A grant starts the recording the long press asked for.
    @JvmField val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), RecordPermissionCallback(this))

    override fun onPermissionGranted() {
        // Relies on the view still existing, since dataBinding!! throws once the binding has been
        // cleared.
        LongClickListener(this).onLongClick(dataBinding!!.actionButton)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().externalCacheDir?.let { audioFilePath = "${it.absolutePath}/voice_message.m4a" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_voice_message, container, false)
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding!!.actionButton.setOnLongClickListener(LongClickListener(this))
        dataBinding!!.actionButton.setOnTouchListener(AudioTouchListener(this))
    }

    override fun onStop() {
        super.onStop()
        // Setting the field to null after release keeps a later onStop from releasing the same
        // recorder twice.
        recorder?.release()
        recorder = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }
}
