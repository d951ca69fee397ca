/*
 * Shows one chat conversation, received as JSON in the navigation arguments and parsed in
 * onCreate, and connects its message list and its text, voice and photo input to
 * ConversationViewModel. onCreate restores a pending photo URI, picks the voice file path and
 * creates a recorder if audio permission is already held. onViewCreated fills the header, attaches
 * the adapter, observers and click handlers, then either shows a blocked or deleted state or loads
 * messages and starts the chat listener. The conversation field is shared by the send, like,
 * delete and feedback paths, so it must be parsed before the view is built.
 */
package com.solvefen.mobile.android.features.main.chat.conversation

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.chat.AudioTouchListener
import app.chat.ConversationFragmentBase as BaseFragment
import app.chat.ConversationFragmentArgs
import app.chat.ActionClickListener
import app.chat.ConversationDispatcher
import app.chat.LongClickListener
import app.chat.ConversationScrollListener
import app.databinding.FragmentConversationBinding
import app.ui.navigation.ButtonClickBinder
import welvatec.WelvaTecFragmentArgs

import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.VoiceRecording
import com.solvefen.mobile.android.internals.enums.Gender

import java.io.File
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ids.IdGenerator
import resources.ResourceIdResolver as IoUtil
import chat.list.SnackbarHelper
import android.widget.Toast

class ConversationFragment : BaseFragment() {

    /**
     * MODE and defaultIndex are both defined as INITIAL_STATE, so all three constants are 0.
     */
    companion object {
        const val INITIAL_STATE = 0
        const val MODE = INITIAL_STATE
        const val defaultIndex = INITIAL_STATE
    }

    private var _binding: FragmentConversationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding back to null.
     */
    val binding get() = _binding!!

    val viewModel by viewModels<ConversationViewModel>()
    private val args: ConversationFragmentArgs by navArgs()
    val gson: Gson by lazy { Gson() }

    /**
     * Swaps the recording bar back for the text input and sends the file at audioFilePath. The
     * milliseconds are truncated to whole seconds, so 2,950 ms is sent as 2.
     */
    fun sendVoiceRecording(time: Long) {
        binding.linearMessageInput.show()
        binding.linearRecord.show(false)
        val seconds = time.toInt() / 1000
        val recording = VoiceRecording(duration = seconds, data = File(audioFilePath))
        viewModel.sendVoiceMessage(conversation, recording)
    }

    /**
     * If IoUtil returns no URI, nothing is launched. The URI is stored in photoUri before
     * launching so that onSaveInstanceState can keep it if the screen is recreated while the
     * camera is open.
     */
    fun openCamera() {
        val photoId = "UD_${IdGenerator.current().value}"
        val result = IoUtil.createImageUri(photoId, requireContext()) ?: return
        photoUri = result
        cameraLauncher.launch(photoUri)
    }

    /**
     * Replaces the message list and the input area with a fixed error text.
     */
    fun showInaccessible() {
        binding.recyclerView.show(false)
        binding.linearInput.show(false)
        binding.textViewErrorMessage.show(true)
        binding.textViewErrorMessage.setText(R.string.conversation_inaccessible)
    }

    /**
     * Holds the pending 30-second wait so that repeated calls while it is active do nothing.
     */
    private var welvaTecWait: Job? = null

    /**
     * Runs only if the adapter holds at least one photo from the other side and the conversation
     * has both photo sharing and sendWelvaTec enabled. The wait runs in the fragment's lifecycle
     * scope, so it is cancelled when the fragment is destroyed. If the view is gone after the
     * delay, no navigation happens.
     */
    fun showWelvaTecIfNeeded() {
        val photoCount = adapter.messages.count {
            it.type == "photo" && !it.isFromMe
        }
        if (photoCount <= 0 || !conversation.isPhotoSharingEnabled || !conversation.sendWelvaTec) return
        // A photo arrives both as a message and as a change of the conversation: one wait at a time.
        if (welvaTecWait?.isActive == true) return
        welvaTecWait = lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(30_000)
            // A feedback sent meanwhile has ended it (the conversation is the current one).
            if (!conversation.sendWelvaTec) return@launch
            val json = gson.toJson(conversation)
            view?.let {
                Navigation.findNavController(it).navigate(
                    R.id.welvaTecFragment,
                    WelvaTecFragmentArgs(json).toBundle()
                )
            }
        }
    }

    /**
     * Looks up the member whose id equals deletedBy and puts their first name into
     * convo_user_left_message. If no member matches, a fixed fallback text is shown.
     */
    fun showDeletedMessage(deletionInfo: Conversation.DeletionInfo) {
        binding.recyclerView.show(false)
        binding.linearInput.show(false)
        binding.textViewErrorMessage.show(true)
        val profile = conversation.members.find { it.id == deletionInfo.deletedBy }
        binding.textViewErrorMessage.text = if (profile == null) "UD user"
        else String.format(getString(R.string.convo_user_left_message), profile.firstName)
    }

    /* MEDIA #HELPERS */
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var audioFilePath = ""
    /**
     * Cleared by stopRecording before it sends, so a second stop call returns early and a
     * recording is sent only once.
     */
    @JvmField var recording = false
    /**
     * Elapsed recording time in milliseconds, passed to sendVoiceRecording.
     */
    @JvmField var recordedMillis = 0L
    @JvmField val recordTickMs = 100L
    @JvmField var recordTimer: CountDownTimer? = null
    /**
     * Stays Uri.EMPTY until openCamera obtains a URI; onCreate restores it from saved state.
     */
    @JvmField var photoUri: Uri = Uri.EMPTY
    /**
     * An empty Conversation until onCreate replaces it with the parsed navigation argument.
     */
    @JvmField var conversation: Conversation = Conversation()

    /**
     * The recorder is released and cleared even when no recording is running. Only a running
     * recording cancels the timer and sends the recorded time as a voice message.
     */
    fun stopRecording() {
        recorder?.release()
        recorder = null
        if (!recording) return
        recording = false
        try {
            URI(audioFilePath)
        } catch (exception: Exception) {
        }
        recordTimer?.cancel()
        sendVoiceRecording(recordedMillis)
    }

    /* MEDIA #LAUNCHERS */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // A denied permission leaves the recorder null.
        if (it) initRecorder()
    }

    @JvmField val mediaPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A granted camera permission opens the camera. A denial only shows the
            // permission_error toast.
            if (it) openCamera() else requireContext().getString(R.string.permission_error).showShortToast()
        }

    /**
     * All launchers are fields, so they are registered while the fragment is constructed, before
     * it is created, as the Activity Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), ConversationDispatcher(this, 2) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A photo being taken when the screen was recreated still arrives in its file.
        savedInstanceState?.getParcelable<Uri>("photoUri")?.let { photoUri = it }
        // If the external cache directory is unavailable, audioFilePath keeps its initial value.
        requireActivity().externalCacheDir?.let {
            audioFilePath = "${it.absolutePath}/audio_record.m4a"
        }
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        // Without the permission, the recorder stays null until permissionLauncher reports a
        // grant.
        if (hasPermission) initRecorder()

        // Must happen here, because onViewCreated and every send path read conversation.
        conversation = gson.fromJson(args.conversation, Conversation::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoUri", photoUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes both listeners held by the view model and clears the references so they no longer
     * deliver updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.chatListener?.remove()
        viewModel.messageListener?.remove()
        viewModel.chatListener = null
        viewModel.messageListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Leaving the foreground mid-recording stops it and sends what was recorded so far.
     */
    override fun onStop() {
        super.onStop()
        stopRecording()
        recorder?.release()
        recorder = null
    }

    /**
     * The adapter belongs to the fragment, not the view, so its messages survive view recreation.
     */
    @JvmField val adapter = MessageListAdapter()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed.
        // deletedMessageState and removedMessages share dispatcher code 7, and messagesState and
        // olderMessagesState share code 6.
        viewModel.loadingState.observe(viewLifecycleOwner, ConversationDispatcher(this, 3))
        viewModel.errorState.observe(viewLifecycleOwner, ConversationDispatcher(this, 4))
        viewModel.conversationState.observe(viewLifecycleOwner, ConversationDispatcher(this, 5))
        viewModel.messagesState.observe(viewLifecycleOwner, ConversationDispatcher(this, 6))
        viewModel.deletedMessageState.observe(viewLifecycleOwner, ConversationDispatcher(this, 7))
        viewModel.removedMessages.observe(viewLifecycleOwner, ConversationDispatcher(this, 7))
        viewModel.modifiedMessages.observe(viewLifecycleOwner, ConversationDispatcher(this, 8))
        viewModel.addedMessages.observe(viewLifecycleOwner, ConversationDispatcher(this, 9))
        viewModel.olderMessagesState.observe(viewLifecycleOwner, ConversationDispatcher(this, 6))
        // The text field is cleared only when the view model confirms a send, not when the send
        // button is tapped.
        viewModel.messageSentState.observe(viewLifecycleOwner) {
            binding.editTextMessage.setText("")
        }
        viewModel.sendingState.observe(viewLifecycleOwner, ConversationDispatcher(this, 11))

        // Header: the first name comes from the member matching the profile id, or "-". A missing
        // age is formatted as 0 and a missing address shows "-".
        val profileId = conversation.profile?.id
        val profile = conversation.members.find { it.id == profileId }
        binding.textViewName.text = profile?.firstName ?: "-"
        binding.textViewAge.text = String.format(getString(R.string.format_age), conversation.profile?.age ?: 0)
        binding.textViewAddress.text = conversation.profile?.address ?: "-"
        // A missing or unrecognised gender gives null, which clears the profile image.
        val gender = conversation.profile?.gender?.let {
            when (Gender.rawValueFor(it)) {
                Gender.MALE -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.img_gender_male_gradient
                )
                Gender.FEMALE -> ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.img_gender_female_gradient
                )
                else -> null
            }
        }
        binding.imageViewProfile.setImageDrawable(gender)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply { stackFromEnd = true } // opens on the newest
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ConversationScrollListener(this))

        // Sets the callbacks for liking and deleting messages
        adapter.setOnMessageLiked { liked, message ->
            viewModel.likeMessage(liked, message, conversation.memberIds)
        }
        // A plain click on a message asks the view model to delete it from this conversation.
        adapter.setOnMessageClick {
            viewModel.deleteMessage(conversation.id, it, conversation.memberIds)
        }

        // Sets the click listeners for the view buttons
        ButtonClickBinder.bindClick(view, 15, binding.buttonBack)
        binding.buttonOption.setOnClickListener(ActionClickListener(this, 0))
        binding.buttonRecord.setOnLongClickListener(LongClickListener(this))
        binding.buttonRecord.setOnTouchListener(AudioTouchListener(this))
        binding.buttonSend.setOnClickListener {
            val text = binding.editTextMessage.text.toString()
            // Blank input is ignored. Other text is trimmed before it is sent.
            if (text.isBlank()) return@setOnClickListener
            viewModel.sendTextMessage(conversation, text.trim())
        }
        binding.buttonPhoto.setOnClickListener {
            // The camera permission is requested on every tap; its answer goes to
            // mediaPermissionLauncher.
            mediaPermissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // Sets an alert if the conversation is inaccessible otherwise attempt to observe messages
        if (conversation.blocked) {
            showInaccessible()
            return
        } else {
            // A deleted conversation also stops here, before any loading or listening.
            conversation.deletionInfo?.let {
                showDeletedMessage(it)
                return
            }
            // Messages are loaded only when the adapter holds none, so the anchor passed here is
            // always null.
            if (adapter.messages.isEmpty()) viewModel.loadMessages(conversation.id, adapter.messages.firstOrNull())
            // Started each time a view is created for a conversation that is neither blocked nor
            // deleted.
            viewModel.startChatListener(conversation.id)
        }
    }

    private fun initRecorder() {
        // From API level 31 the recorder is built with a context; older versions use the
        // no-argument constructor.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        } else MediaRecorder()
    }

    /** The recording permission's answer (permissionLauncher). */
    fun onFirstPermissionGranted() = initRecorder()

    /** The camera permission's answer (mediaPermissionLauncher). */
    fun onSecondPermissionGranted() = openCamera()

    /**
     * Called without an argument, it makes the view visible.
     */
    private fun View.show(visible: Boolean = true) = SnackbarHelper.setVisible(this, visible)

    /**
     * Shows the receiver string as a short toast.
     */
    private fun String.showShortToast() = Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()
}
