/*
 * Runs a step-by-step signup over a shared form: pageData holds the current step, page and
 * pageLabel derive from it, and valid reflects only the current step's part of the form. movePage
 * and onFormChanged are the only places that recompute valid, so it lags behind any edit to form
 * until one of them is called. signup submits form off the main thread and reports back through
 * loading, success and errorData.
 */
package com.solvefen.mobile.android.features.authentication.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.forms.RegistrationForm
import com.solvefen.mobile.android.data.repository.AuthRepository
import com.solvefen.mobile.android.internals.enums.PageAction
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

class SignupViewModel(
    private val repository: AuthRepository
) : ViewModel() {

    @JvmField val loadingData = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = loadingData

    private val successData = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = successData

    val eventData: LiveData<Boolean> = MutableLiveData()

    val errorData = MutableLiveData<AppException>()

    private val pageData = MutableLiveData(1)
    @JvmField val page: LiveData<Int> = pageData

    private val validData = MutableLiveData(false)
    @JvmField val valid: LiveData<Boolean> = validData

    /**
     * Maps a step to its label resource; a step that matches no SignupPage entry yields 0.
     */
    @JvmField val pageLabel: LiveData<Int> = page.map { currentPageStep ->
        SignupPage.entries.find { it.step == currentPageStep }?.labelRes ?: 0
    }

    var form = RegistrationForm()

    /**
     * Moves by one entry index, not by step value, and returns the new index. It returns null and
     * changes nothing when page is unset or the move leaves the list, as NEXT from the last entry
     * does.
     */
    fun movePage(pageAction: PageAction): Int? {
        val currentPageStep = pageData.value ?: return null
        val currentPageIndex = SignupPage.entries.indexOfFirst { it.step == currentPageStep }

        val nextPageIndex = when (pageAction) {
            PageAction.NEXT -> currentPageIndex + 1
            PageAction.PREVIOUS -> currentPageIndex - 1
        }

        SignupPage.entries.getOrNull(nextPageIndex)?.also { nextPage ->
            pageData.value = nextPage.step
            // Recomputed on every move so that valid matches data already entered on the page now
            // shown.
            validData.value = when (nextPage) {
                SignupPage.NAME -> form.isValidName()
                SignupPage.BIRTHDATE -> form.isValidBirthDate()
                SignupPage.PHONE_NUMBER -> form.isValidPhoneNumber()
                SignupPage.EMAIL -> form.isValidEmail()
                SignupPage.PASSWORD -> form.isValidPassword()
                SignupPage.SELFIE -> form.isValidSelfie()
            }
        } ?: return null

        return nextPageIndex
    }

    /** Recomputes whether the current page's input is valid, after a page changed the form. */
    fun onFormChanged() {
        // Falls back to false when the current step matches no entry.
        validData.value = when (SignupPage.entries.find { it.step == pageData.value }) {
            SignupPage.NAME -> form.isValidName()
            SignupPage.BIRTHDATE -> form.isValidBirthDate()
            SignupPage.PHONE_NUMBER -> form.isValidPhoneNumber()
            SignupPage.EMAIL -> form.isValidEmail()
            SignupPage.PASSWORD -> form.isValidPassword()
            SignupPage.SELFIE -> form.isValidSelfie()
            null -> false
        }
    }

    /**
     * A success also registers the push token and a failure logs out, both before the result
     * reaches the UI; any other result only clears loading.
     */
    fun signup() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.register(form)

            if (result is Result.Success) {
                repository.registerPushToken()
            }

            if (result is Result.Failure) {
                repository.logout()
            }

            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                loadingData.value = false

                if (result is Result.Success) {
                    successData.value = true
                } else if (result is Result.Failure) {
                    errorData.value = result.error
                }
            }
        }
    }
}
