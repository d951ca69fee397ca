/*
 * Edits the profile's city with a data-binding layout. The binding callback copies the entered
 * value into cityName and enables the confirm button only when it is non-empty. After the view is
 * created, three view-model LiveData are observed with ProfileObserver3, the cancel button is
 * bound with ButtonClickBinder, and the confirm button gets a ClickDispatcher. The binding is
 * cleared in onDestroyView.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel
import app.databinding.InputBinding
import app.profile.callbacks.CityFragmentBase
import app.profile.callbacks.ProfileObserver3
import app.ui.handlers.ClickDispatcher
import app.ui.navigation.ButtonClickBinder
import chat.list.SnackbarHelper

class ModProfileCityFragment : CityFragmentBase() {

    val viewModel: EditProfileViewModel by viewModels()

    @JvmField

    var binding: InputBinding? = null
    /**
     * Stays empty until the binding callback first fires.
     */
    @JvmField
    var cityName : String = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_profile_city, container, false)
        // The argument is cast to String, so a non-String value throws ClassCastException; ""
        // disables confirm and "a" enables it.
        binding!!.setCallback { cityName = it as String
            SnackbarHelper.setButtonEnabled(binding!!.confirmButton, cityName.isNotEmpty())
        }
        // Scopes the layout's LiveData bindings to the view's lifecycle; the view lifecycle owner
        // already exists while onCreateView runs.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isLoading.observe(viewLifecycleOwner, ProfileObserver3(this, 0))
        viewModel.isError.observe(viewLifecycleOwner, ProfileObserver3(this, 1))
        viewModel.isUpdateSuccess.observe(viewLifecycleOwner, ProfileObserver3(this, 2))

        ButtonClickBinder.bindClick(
            view,
            28,
            binding!!.cancelButton
        )

        binding!!.confirmButton.setOnClickListener(
            ClickDispatcher(this)
        )
    }
}
