/*
 * Tracks which ShortPreferencePage is shown, whether its next button is enabled, and the progress
 * and button label derived from the page. It also saves the collected ShortPreferenceForm.
 * changePage moves currentPage and validates again. validatePage maps the current page to that
 * page's check on the form. registerPreference saves on IO and posts loading, success or error on
 * Main.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.forms.ShortPreferenceForm
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.enums.PageAction
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

/**
 * The four short preference pages fill one form; the last page saves it as the user's preference.
 */
class ShortPreferenceViewModel internal constructor(private val repo: ProfileRepository) : ViewModel() {

    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val isLoading: LiveData<Boolean> = loading

    private val successState = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successState
    val error = MutableLiveData<AppException>()

    @JvmField
    val currentPage = MutableLiveData(ShortPreferencePage.GENDER.step)
    /**
     * False at start, so the next button stays disabled until the first validation passes.
     */
    private val pageValidState = MutableLiveData(false)
    @JvmField
    val isNextEnabled: LiveData<Boolean> = pageValidState

    @JvmField
    val preferences = ShortPreferenceForm()

    // Share of the pages reached, in percent.
    @JvmField
    val progress: LiveData<Int> = currentPage.map { it * 100 / ShortPreferencePage.values().size }

    @JvmField
    val title: LiveData<Int> = currentPage.map {
        // The next button's label: the last page finishes.
        if (it == ShortPreferencePage.NOTIFICATION.step) R.string.profile_completion_finish else R.string.short_preference_next
    }

    /**
     * Moves one page forward or back and returns the pager index of the page reached, or null at
     * either end.
     */
    fun changePage(action: PageAction): Int? {
        // With no current page nothing moves.
        val fromPage = currentPage.value ?: return null
        // If no page has this step, index is -1, so NEXT lands on the first page and PREVIOUS
        // returns null.
        var index = ShortPreferencePage.values().indexOfFirst { it.step == fromPage }
        when (action) {
            PageAction.NEXT -> index++
            PageAction.PREVIOUS -> index--
        }
        // Past either end getOrNull gives null: NEXT from the fourth page asks for index 4.
        // currentPage is then left unchanged.
        val page = ShortPreferencePage.values().getOrNull(index) ?: return null
        currentPage.value = page.step
        validatePage()
        // Returns the enum index, which is the pager position only while the fragment's page list
        // keeps enum order.
        return index
    }

    // Re-checks the form for the current page, so the next button follows what was filled in.
    fun validatePage() {
        // first throws if currentPage matches no page's step.
        pageValidState.value = when (ShortPreferencePage.values().first { it.step == currentPage.value }) {
            ShortPreferencePage.GENDER -> preferences.isValidGender()
            ShortPreferencePage.AGE_RANGE -> preferences.isValidAgeRange()
            ShortPreferencePage.RADIUS -> preferences.isValidRadius()
            ShortPreferencePage.NOTIFICATION -> preferences.isValidNotifications()
        }
    }

    fun registerPreference() {
        // Set before the launch, so loading is true for the whole save.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.saveShortPreference(preferences)
            // LiveData values are set on the main thread only.
            withContext(Dispatchers.Main) {
                loading.value = false
                when (result) {
                    is Result.Success -> successState.value = true
                    is Result.Failure -> error.value = result.exception
                }
            }
        }
    }
}
