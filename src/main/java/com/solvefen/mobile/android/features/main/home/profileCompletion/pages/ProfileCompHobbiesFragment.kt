/*
 * Shows every Hobby in a flexbox-wrapped list. Whenever the adapter reports a selection change, it
 * posts the hobbies as a list of their codes in a profile action on the default EventBus.
 */
package com.solvefen.mobile.android.features.main.home.profileCompletion.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ListBinding
import app.onboarding.HobbyAdapter
import app.profile.ProfileAction
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.Hobby
import org.greenrobot.eventbus.EventBus

class ProfileCompHobbiesFragment : Fragment() {

    private lateinit var binding: ListBinding

    companion object {
        const val initialIndex = 0
    }

    /**
     * The adapter is created with the fragment rather than with its view. It therefore outlives
     * view recreation and is attached again in onCreateView.
     */
    val hobbyAdapter = HobbyAdapter(Hobby.values(), emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_hobbies, container, false)
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = hobbyAdapter
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posts the list handed over by the adapter, mapped to codes, on each change.
        hobbyAdapter.onSelectionChanged = { hobbies ->
            EventBus.getDefault().post(ProfileAction.ProfileFieldBuilder(ProfileAction.HobbiesValue(hobbies.map { it.code })).build())
        }
    }
}
