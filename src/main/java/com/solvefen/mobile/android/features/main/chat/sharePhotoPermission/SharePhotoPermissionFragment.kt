/*
 * Runs a screen where the user answers yes, no or later and can take a photo with the camera.
 * onCreate restores any pending photo Uri and parses the conversation from a JSON navigation
 * argument. onCreateView binds the layout, and onViewCreated then wires the view-model observers
 * and the four button listeners. Results flow through shared SharePhotoCallback and
 * SharePhotoClickListener objects, each made with this fragment and an index. selectAnswer and
 * showSelectedPhoto both update the Next button.
 */
package com.solvefen.mobile.android.features.main.chat.sharePhotoPermission

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.SharePhotoPermissionBinding
import resources.ResourceIdResolver
import ids.IdGenerator
import chat.list.SnackbarHelper
import chat.sharephotopermission.HiltBaseFragment
import chat.sharephotopermission.SharePhotoCallback
import chat.sharephotopermission.SharePhotoClickListener
import chat.sharephotopermission.SharePhotoPermissionFragmentArgs
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.SelectedPhoto

class SharePhotoPermissionFragment : HiltBaseFragment() {
    val viewModel: SharePhotoPermissionViewModel by viewModels()
    val args: SharePhotoPermissionFragmentArgs by navArgs()
    /**
     * Set in onCreateView; binding throws while this is null, so read it only once the view
     * exists.
     */
    var _binding: SharePhotoPermissionBinding? = null
    val binding: SharePhotoPermissionBinding get() = _binding!!
    lateinit var conversation: Conversation
    /**
     * Uri.EMPTY means no photo target yet; only openCamera and saved-state restore change it.
     */
    var pendingPhotoUri: Uri = Uri.EMPTY
    @JvmField var selectedAnswer: Answer? = null
    @JvmField var selectedPhoto: SelectedPhoto? = null
    @JvmField var pageState: PageState = PageState.SELECT_ANSWER

    /**
     * Launchers are registered as fields at construction, since the Activity Result API requires
     * registration before the fragment is started.
     */
    @JvmField val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            SharePhotoCallback(this, 0)
        )

    val takePictureLauncher =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            SharePhotoCallback(this, 1)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A photo being taken when the screen was recreated still arrives in its file.
        savedInstanceState?.getParcelable<Uri>("pendingPhotoUri")?.let { pendingPhotoUri = it }
        // lateinit, so reading conversation before onCreate throws; malformed JSON makes Gson
        // throw here.
        conversation = Gson().fromJson(args.conversation, Conversation::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved even when it is Uri.EMPTY; onCreate copies back any non-null restored value.
        outState.putParcelable("pendingPhotoUri", pendingPhotoUri)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_share_photo_permission, container, false)
        _binding = SharePhotoPermissionBinding.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeObservers()
        initializeListeners()
    }

    private fun initializeObservers() {
        // Tied to viewLifecycleOwner so observers end with the view and are not stacked when the
        // view is rebuilt.
        viewModel.success.observe(viewLifecycleOwner, SharePhotoCallback(this, 2))
        viewModel.error.observe(viewLifecycleOwner, SharePhotoCallback(this, 3))
        viewModel.loading.observe(viewLifecycleOwner, SharePhotoCallback(this, 4))
    }

    private fun initializeListeners() {
        // Each button gets its own index, 0 to 3, on the shared listener class.
        binding.buttonYes.setOnClickListener(SharePhotoClickListener(this, 0))
        binding.buttonNo.setOnClickListener(SharePhotoClickListener(this, 1))
        binding.buttonLater.setOnClickListener(SharePhotoClickListener(this, 2))
        binding.buttonNext.setOnClickListener(SharePhotoClickListener(this, 3))
    }

    // Creates a target file for the photo and opens the camera to fill it.
    fun openCamera() {
        // Names the file "UD_" plus the current id value; if no Uri is created the camera is not
        // opened and pendingPhotoUri keeps its old value.
        val uri = ResourceIdResolver.createImageUri("UD_" + IdGenerator.current().value, requireContext()) ?: return
        // Stored before launching so onSaveInstanceState can keep it if the screen is recreated
        // while the camera is open.
        pendingPhotoUri = uri
        takePictureLauncher.launch(uri)
    }

    /**
     * A null uri clears the selection: the default image shows, the reset button hides, and Next
     * drops to alpha 0.3 and is disabled; a non-null uri reverses all three.
     */
    fun showSelectedPhoto(uri: Uri?) {
        if (uri != null) {
            selectedPhoto = SelectedPhoto(data = uri)
        } else {
            selectedPhoto = null
        }
        // Passing null clears the image view.
        binding.imageViewSelfie.setImageURI(uri)

        SnackbarHelper.setVisible(binding.imageViewDefault, uri == null)
        SnackbarHelper.setVisible(binding.buttonResetSelection, uri != null)
        binding.buttonNext.alpha = if (uri != null) 1f else 0.3f
        binding.buttonNext.isEnabled = uri != null
    }

    /**
     * Exactly one of the three buttons gets the gradient border and the other two gray.
     */
    fun selectAnswer(answer: Answer) {
        selectedAnswer = answer

        when (answer) {
            Answer.YES -> {
                binding.buttonYes.background = ContextCompat.getDrawable(requireContext(),  R.drawable.shape_button_border_gradient)
                binding.buttonNo.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
                binding.buttonLater.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
            }
            Answer.NO -> {
                binding.buttonYes.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
                binding.buttonNo.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gradient)
                binding.buttonLater.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
            }
            Answer.LATER -> {
                binding.buttonYes.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
                binding.buttonNo.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gray)
                binding.buttonLater.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_button_border_gradient)
            }
        }

        // Next is enabled for every answer, LATER included.
        binding.buttonNext.isEnabled = true
        binding.buttonNext.alpha = 1f
    }

    /**
     * value is the lowercase text, e.g. Answer.LATER.value is "later".
     */
    enum class Answer(@JvmField val value: String) {
        YES("yes"),
        NO("no"),
        LATER("later")
    }

    enum class PageState {
        SELECT_ANSWER,
        SHARE_PHOTO
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
