/*
 * Holds the report form state and sends the report through ProfileRepository. Each result LiveData
 * is a private mutable value exposed read-only. dialogVisible stays public and mutable because the
 * fragment writes it. report launches in viewModelScope, looks up the current user id from
 * repo.auth, builds a ReportUser carrying reason and reasonCode, calls repo.functions.reportUser,
 * and posts the outcome to success or error on the main thread.
 */
package com.solvefen.mobile.android.features.main.home.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.ReportUser
import com.solvefen.mobile.android.data.data.SimpleProfile
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportUserViewModel internal constructor(private val repo: ProfileRepository) : ViewModel() {
    private val loading = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> get() = loading

    private val success = MutableLiveData<Boolean>()
    val successLive: LiveData<Boolean> get() = success

    private val error = MutableLiveData<AppException>()
    val errorLive: LiveData<AppException> get() = error

    val dialogVisible = MutableLiveData<Boolean>()
    val dialogVisibleLive: LiveData<Boolean> get() = dialogVisible

    var reasonCode: String? = null
    var reason: String? = null

    /**
     * Both fields must be non-null and non-empty; reasonCode set with reason null gives false.
     */
    fun canSubmit(): Boolean {
        return !reasonCode.isNullOrEmpty() && !reason.isNullOrEmpty()
    }

    fun report(reporterId: String, reportedProfile: SimpleProfile) {
        viewModelScope.launch {
            // A null current user id falls to the elvis branch, so it reaches errorLive as
            // error_user_not_found like any failed call.
            val result = repo.auth
                .getCurrentUserId()
                ?.let { reporterUserId ->
                    val call = ReportUser(reporterId, reporterUserId, reportedProfile).apply {
                        // Inside apply, bare reason and reasonCode name ReportUser's own
                        // properties, so the view model's values need the qualified this.
                        reason = this@ReportUserViewModel.reason
                        reasonCode = this@ReportUserViewModel.reasonCode
                    }
                    repo.functions.reportUser(call)
                }
                ?: Result.Failure(AppException(R.string.error_user_not_found))


            // setValue must run on the main thread, so each branch switches to Dispatchers.Main. A
            // result that is neither Success nor Failure changes no LiveData.
            if (result is Result.Success) {
                withContext(Dispatchers.Main) {
                    loading.setValue(false)
                    success.setValue(true)
                }
            } else if (result is Result.Failure) {
                withContext(Dispatchers.Main) {
                    loading.setValue(false)
                    error.setValue(result.error)
                }
            }
        }
    }
}
