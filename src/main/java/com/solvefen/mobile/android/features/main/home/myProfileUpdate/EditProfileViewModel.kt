/*
 * Runs profile edits, hobby suggestions and voice uploads off the main thread and reports the
 * outcomes to observers through LiveData. Edits go through startUpdate, which raises the loading
 * flag before update calls the repository on the IO dispatcher. update then switches back to Main
 * to clear the flag and post either the failure or a ProfileUpdateSuccess. An audio upload first
 * stores the file, then passes the returned data into the same update path under the AUDIO field.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.data.data.ProfileUpdateSuccess
import com.solvefen.mobile.android.data.repository.ProfileRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import ids.IdGenerator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.Result

class EditProfileViewModel internal constructor(private val repository: ProfileRepository) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _loading

    private val _hobbySuggestionSending = MutableLiveData<Boolean>()
    val isHobbySuggestionSending: LiveData<Boolean> get() = _hobbySuggestionSending

    private val _updateSuccess = MutableLiveData<ProfileUpdateSuccess<*>>()
    val isUpdateSuccess: LiveData<ProfileUpdateSuccess<*>> get() = _updateSuccess

    private val _error = MutableLiveData<AppException>()
    val isError: LiveData<AppException> get() = _error

    private fun update(info: ProfileInfo<*>, field: Profile.Field) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateProfile(info, field)

            // LiveData.value may only be set on the main thread, so results are posted after
            // switching back from IO.
            withContext(Dispatchers.Main) {
                _loading.value = false
                // Either outcome ends loading, and a success event carries the same info and field
                // that were submitted.
                when (result) {
                    is Result.Failure -> _error.value = result.exception
                    is Result.Success -> _updateSuccess.value = ProfileUpdateSuccess(info as ProfileInfo<Any>, field)
                }
            }

        }
    }

    fun getProfile() = repository.getCurrentProfile()

    fun startUpdate(info: ProfileInfo<*>, field: Profile.Field) {
        // Set synchronously before the coroutine starts, so observers see loading as true until
        // update clears it on Main.
        _loading.value = true
        update(info, field)
    }

    fun sendHobbySuggestion(hobby: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val uid = repository.auth.getCurrentUserId()

            // A missing user id becomes a failure without any Firestore call, so it reaches the
            // error LiveData like any other failure.
            val result = if (uid == null) {
                Result.Failure(AppException(R.string.error_user_not_found))
            } else {
                repository.firestore.sendHobbySuggestion(uid, hobby)
            }

            withContext(Dispatchers.Main) {
                _hobbySuggestionSending.value = false
                when (result) {
                    is Result.Failure -> _error.value = result.exception
                    // The confirmation message is delivered through the error channel
                    is Result.Success -> _error.value = AppException(R.string.hobby_suggestion_sent)
                }
            }
        }
    }

    fun updateProfileAudio(file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each upload gets a fresh id from IdGenerator, which gives every recording its own
            // file name.
            val fileName = "voice_message_${IdGenerator.generate().value}.m4a"
            val result = repository.uploadVoiceMessage(fileName, file)

            when (result) {
                is Result.Failure -> withContext(Dispatchers.Main) { _loading.value = false; _error.value = result.exception }
                is Result.Success -> {
                    // The uploaded file's result data becomes the stored value for the AUDIO
                    // field, and update clears loading afterwards.
                    val info = ProfileInfo(result.data, true)
                    update(info, Profile.Field.AUDIO)
                }
            }
        }
    }
}
