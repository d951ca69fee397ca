/*
 * A ViewModel for a multi-step profile completion wizard. It tracks the current step and whether
 * the shared form's data for that step is valid, and derives the progress percentage and the next
 * button label from the step. movePage walks ProfileCompletionPage in enum order, and validatePage
 * re-checks the step after edits. registerProfile uploads the voice recording, stores the returned
 * reference in the form, then saves the form, publishing loading, success or error on the main
 * thread.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.forms.ProfileCompletionForm
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.enums.PageAction
import com.solvefen.mobile.android.internals.exceptions.AppException

import result.Result

import ids.IdGenerator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileCompletionViewModel internal constructor(private val repo: ProfileRepository) : ViewModel() {

    /**
     * Starts false; registerProfile sets it true and resets it to false on every outcome.
     */
    private val loadingState = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = loadingState

    private val successState = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successState
    /**
     * Receives the exception from either a failed upload or a failed save.
     */
    val error = MutableLiveData<AppException>()



    /**
     * Holds a step value matched against ProfileCompletionPage.step, not an array index, and
     * starts at 1.
     */
    private val pageState = MutableLiveData(1)
    val page: LiveData<Int> = pageState
    private val pageValidState = MutableLiveData(false)
    val pageValid: LiveData<Boolean> = pageValidState
    val form = ProfileCompletionForm()

    // What the completion layout binds: the progress, the next button's state and its label (finish on the last step).
    @JvmField val currentPage: LiveData<Int> = page.map { ((it / ProfileCompletionPage.values().size.toFloat()) * 100f).toInt() }
    @JvmField val nextButtonEnabled: LiveData<Boolean> = pageValid
    /**
     * Shows the finish label only when the page equals the last enum entry's step.
     */
    @JvmField val nextButtonLabel: LiveData<Int> = page.map { if (it == ProfileCompletionPage.values().last().step) R.string.profile_completion_finish else R.string.signup_next }

    /**
     * The when in isValid lists 12 pages, so step 3 gives 3 / 12f * 100 = 25. The float keeps
     * integer division from rounding to 0.
     */
    val progress = page.map {
        val maxProgress = 100f
        val totalSteps = ProfileCompletionPage.values().size

        ((it / totalSteps.toFloat()) * maxProgress).toInt()
    }

    /**
     * Returns the new index in values(), or null when there is no current page or the move would
     * leave the range. In that case page and validity stay unchanged.
     */
    fun movePage(action: PageAction): Int? {

        val fromPage = pageState.value ?: return null
        // indexOfFirst yields -1 when no page matches, so NEXT then lands on index 0.
        var fromIndex = ProfileCompletionPage.values().indexOfFirst { it.step == fromPage }

        val toPage = when (action) {
            PageAction.NEXT -> {
                fromIndex++
                ProfileCompletionPage.values()
            }
            PageAction.PREVIOUS -> {
                fromIndex--
                ProfileCompletionPage.values()
            }
        }
        // PREVIOUS from index 0 gives -1 and NEXT from the last page gives size, so both are
        // rejected here.
        if (fromIndex >= 0 && fromIndex < toPage.size) {
            val goTo = toPage[fromIndex]
            pageState.value = goTo.step

            // Validity is recomputed for the destination, so going back re-enables next if that
            // page's data is already filled.
            pageValidState.value = isValid(goTo)
            return fromIndex
        }

        return null
    }

    // Re-checks the current page against the form, so the next button follows what was entered.
    fun validatePage() {
        // first throws if the current page value matches no step.
        pageValidState.value = isValid(ProfileCompletionPage.values().first { it.step == pageState.value })
    }

    /**
     * The when is exhaustive over the enum, so a new page needs a branch here before this
     * compiles.
     */
    private fun isValid(page: ProfileCompletionPage): Boolean =
        when (page) {
                    ProfileCompletionPage.GENDER -> form.isValidGender()
                    ProfileCompletionPage.ADDRESS -> form.isValidCity()
                    ProfileCompletionPage.ORIGIN -> form.isValidOrigin()
                    ProfileCompletionPage.LANGUAGE -> form.isValidLanguage()

                    ProfileCompletionPage.APPEARANCE -> form.isValidAppearance()
                    ProfileCompletionPage.STYLE -> form.isValidStyle()
                    ProfileCompletionPage.PROFESSIONAL_INFO -> form.isValidProfessionInfo()
                    ProfileCompletionPage.LIFESTYLE -> form.isValidLifestyle()

                    ProfileCompletionPage.HOBBY -> form.isValidHobbies()
                    ProfileCompletionPage.PRIVATE_LIFE -> form.isValidPrivateLife()
                    ProfileCompletionPage.FUN_FACT -> form.isValidFunFact()

                    ProfileCompletionPage.VOICE_MESSAGE -> form.isValidVoiceMessage()
                }

    // Uploads the voice message first, then saves the profile with the uploaded file reference
    fun registerProfile() {
        loadingState.value = true
        // The network calls run on IO, and each LiveData write switches to Main, where setting
        // value is allowed.
        viewModelScope.launch(Dispatchers.IO) {
            // The generator id gives each call its own file name.
            val voiceFileName = "voice_message_${IdGenerator.getInstance().id}.m4a"
            val voiceMessageFile = when (val path = repo.uploadVoiceMessage(voiceFileName, form.audioMessageRecording)) {
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        loadingState.value = false
                        error.value = path.exception
                    }
                    // Ends the coroutine without saving the profile.
                    return@launch
                }
                is Result.Success -> path.value
            }

            // saveProfileInfo reads the form, so the uploaded reference must be stored before the
            // call.
            form.audioMessage.value = voiceMessageFile

            when(val result = repo.saveProfileInfo(form)) {
                is Result.Success -> withContext(Dispatchers.Main) {
                    loadingState.value = false
                    successState.value = true
                }
                is Result.Failure -> withContext(Dispatchers.Main) {
                    loadingState.value = false
                    error.value = result.exception
                }
            }
        }
    }
}
