/*
 * Sends the address typed on the profile-completion address page to the default EventBus. Each
 * text change is wrapped in an address value, built into a profile action and posted, so
 * subscribers receive every keystroke and not only the final text.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractEditTextBinding
import app.profile.ProfileAction
import com.solvefen.mobile.android.R
import org.greenrobot.eventbus.EventBus

class ProfileCompAddressFragment : Fragment() {

    private lateinit var binding: AbstractEditTextBinding

    companion object {
        const val initialIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_address, container, false)
        binding.setTextChangedListener { text ->
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.AddressValue(text)).build())
        }
        // This binds data updates to the view's lifecycle rather than the fragment's, so binding
        // observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
