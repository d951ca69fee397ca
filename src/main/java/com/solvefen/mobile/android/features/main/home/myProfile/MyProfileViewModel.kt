package com.solvefen.mobile.android.features.main.home.myProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.User
import com.solvefen.mobile.android.data.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.AppUtils

class MyProfileViewModel(private val repo: AuthRepository) : ViewModel() {

    private val loggedOutState = MutableLiveData<Boolean>()
    val isLoggedOut:LiveData<Boolean> = loggedOutState

    private val profileState = MutableLiveData<Profile>()
    val profile:LiveData<Profile> = profileState

    private val userState = MutableLiveData<User>()
    val user:LiveData<User> = userState


    /**
     * Each value is posted only when the repository returns non-null, so a missing profile or user
     * leaves the previous value in place.
     */
    fun refresh() {
        repo.pref.getProfile()?.let {
            profileState.setValue(it)
        }
        repo.getCurrentUser()?.let {
            userState.setValue(it)
        }
    }

    /**
     * Runs the logout call inside viewModelScope; the logged-out flag is posted only after it returns
     * and is switched to the main dispatcher before the LiveData is written.
     */
    fun logout() {
        viewModelScope.launch {
            repo.logout()
            AppUtils.switchContext(Dispatchers.Main) {
                loggedOutState.setValue(true)
            }
        }
    }
}
