/*
 * Holds loading, sent and error as LiveData for the fragment, with their mutable backing fields
 * left public so SendRequestBlock can post results into them.
 */
package com.solvefen.mobile.android.features.main.helpAndSupport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvefen.mobile.android.data.repository.AuthRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import helpsupport.HelpRequestForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpAndSupportViewModel(
    val authRepository: AuthRepository
) : ViewModel() {
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading
    val mutableSent = MutableLiveData<Boolean>()
    val sent: LiveData<Boolean> = mutableSent
    val mutableError = MutableLiveData<AppException>()
    val error: LiveData<AppException> = mutableError

    /** Sends the form on IO; SendRequestBlock posts the outcome. */
    fun sendRequest(form: HelpRequestForm) = viewModelScope.launch(Dispatchers.IO) {
        SendRequestBlock(this@HelpAndSupportViewModel, form).run()
    }
}
