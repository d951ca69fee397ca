/*
 * Hosts the profile completion steps in a ViewPager2 and gathers what they enter into
 * ProfileCompletionViewModel's form. The fragment stays registered on the default EventBus from
 * onCreate to onDestroy, so onProfileAction copies each posted ProfileAction into the matching
 * form fields and then asks the view model to validate the page. onCreateView builds the view with
 * data binding. onViewCreated runs after it, wires the two buttons and observes the view model's
 * success and error. onDestroyView drops the binding.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ProfileCompletionBinding2
import audio.AudioRecordFragment
import app.profile.ProfileAction
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.ui3.DismissAndNavigateListener
import app.ui3.RecordPermissionCallback
import chat.list.SnackbarHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.*
import onboarding.OnboardingPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import profilecompletion2.HiltBaseFragment
import profilecompletion2.ProfileCompletionDismissListener

/**
 * The profile completion pager: one page a step of ProfileCompletionPage. The pages post what is
 * entered as ProfileAction events; they fill the view model's form.
 */
class ProfileCompletionFragment : HiltBaseFragment() {

    companion object {
        const val classInit = 0
    }

    /**
     * viewModels() ties the view model to this fragment, not to its view, so the form filled by
     * events is kept when the view is torn down and rebuilt.
     */
    val viewModel: ProfileCompletionViewModel by viewModels()

    /**
     * Set only at the end of onCreateView and cleared in onDestroyView. The !! reads in
     * onViewCreated depend on that order, and a read outside the view's life throws.
     */
    @JvmField
    var binding: ProfileCompletionBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than with the view means events posted while the fragment is
        // detached and has no view still reach the form.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops event delivery before the fragment's own
        // teardown runs.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ProfileCompletionBinding2>(inflater, R.layout.fragment_profile_completion, container, false)
        // With the view's lifecycle owner, LiveData used by the layout updates it and stops being
        // observed once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setProgressMax(100)
        // The list order is the pager order. Position 0 is the gender page and position 11, the
        // last, is the voice recording page, so reordering this list reorders the steps.
        val pages = listOf(
            ProfileCompGenderFragment(), ProfileCompAddressFragment(), ProfileCompOriginFragment(),
            ProfileCompLanguageFragment(), ProfileCompAppearanceFragment(), ProfileCompStyleFragment(),
            ProfileCompProfessionalFragment(), ProfileCompLifestyleFragment(), ProfileCompHobbiesFragment(),
            ProfileCompPrivateLifeFragment(), ProfileCompFunFactsFragment(), AudioRecordFragment()
        )
        // Pages change only through the next and back buttons.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = OnboardingPagerAdapter(pages, this, 3)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.nextButton.setOnClickListener(ClickDispatcher(this))
        binding!!.backButton.setOnClickListener(ClickHandler(this, view))
        // Observing with viewLifecycleOwner removes these observers along with the view, so a
        // rebuilt view does not add a second set.
        viewModel.success.observe(viewLifecycleOwner, RecordPermissionCallback(this))
        // getUserMessage may give null, and then no snackbar is shown for that error.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            exception.getUserMessage(requireContext())?.let { SnackbarHelper.showSnackbar(view, it, -1) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Asks before leaving a profile that is partly filled in.
    fun submit() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.profile_completion_quit_message)
            .setPositiveButton(R.string.profile_completion_quit, DismissAndNavigateListener(this))
            .setNegativeButton(R.string.profile_completion_stay, ProfileCompletionDismissListener.DISMISS_LISTENER)
            .show()
    }

    @Subscribe
    fun onProfileAction(action: ProfileAction) {
        val form = viewModel.form
        // The when is a statement, so a value type with no branch leaves the form unchanged, but
        // validatePage still runs. Info fields are replaced whole; the others are set through
        // their value.
        when (val value = action.value) {
            is ProfileAction.GenderValue -> form.gender.value = value.gender
            is ProfileAction.AddressValue -> form.city.value = value.address
            is ProfileAction.OriginValue -> form.origin = com.solvefen.mobile.android.data.data.ProfileInfo(value.origin, value.showInProfile)
            is ProfileAction.LanguagesValue -> form.knownLanguage = com.solvefen.mobile.android.data.data.ProfileInfo(value.languages, value.showInProfile)
            is ProfileAction.AppearanceValue -> { form.height = value.heightInfo; form.figure = value.figureInfo }
            is ProfileAction.StyleValue -> form.style = value.styleInfo
            is ProfileAction.ProfessionalValue -> { form.job = value.jobInfo; form.levelOfStudy = value.degreeInfo }
            is ProfileAction.LifestyleValue -> { form.lifestyleAlcohol = value.alcoholInfo; form.lifestyleTabacco = value.tabaccoInfo }
            is ProfileAction.HobbiesValue -> form.hobbies.value = value.hobbies
            is ProfileAction.PrivateLifeValue -> {
                // One private life event carries four answers, and all four are written before
                // validation.
                form.religion = value.religionInfo; form.hasChildren = value.childPlanInfo
                form.wantToHaveChildren = value.familyPlanInfo; form.civilStatus = value.civilStatusInfo
            }
            is ProfileAction.FunFactsValue -> form.funFact.value = value.funFacts
            is ProfileAction.VoiceMessageValue -> form.audioMessageRecording = value.uri
        }
        viewModel.validatePage()
    }
}
