/*
 * Shows a Profile as a RecyclerView list with one row per entry of profile.sections, and each
 * entry chooses its own layout and view holder. The row position doubles as the view type.
 * onCreateViewHolder maps the section at that position to one of five holders by its enum ordinal,
 * and onBindViewHolder fills each holder by checking its class. Every bind reads the current
 * profile property, so replacing it and then notifying the adapter redraws the list from the new
 * value.
 */
package com.solvefen.mobile.android.features.main.home.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ProfileListener as ProfileClickListener
import com.solvefen.mobile.android.customViews.AudioPlayer
import com.solvefen.mobile.android.data.data.FunFacts
import com.solvefen.mobile.android.data.data.Profile
import app.databinding.RecyclerBinding as ViewHolderProfileDetailsBinding
import app.databinding.RecyclerBindingBase as ViewHolderProfileFunFactsBinding
import app.databinding.AudioPlayerBinding as ViewHolderProfileGeneralInfoBinding
import databinding.ProfileHobbiesHolderBinding as ViewHolderProfileHobbiesBinding
import app.databinding.AudioPlayerBinding3 as ViewHolderProfileLikeVoiceBinding
import details.DetailsAdapter
import details.DetailsViewHolder
import funfacts.FunFactsAdapter
import funfacts.FunFactsViewHolder
import kotlin.NoWhenBranchMatchedException
import viewholders.HobbiesViewHolder
import app.ui.viewholder.ItemViewHolder
import app.ui.viewholder.SectionViewHolder

class ProfileAdapter(
        var profile: Profile,
        val clickListener: ProfileClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returning the position makes every row its own view type. RecyclerView therefore never
     * recycles a holder from one section into another, and onCreateViewHolder can get the position
     * back from viewType.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Sections are matched by their declaration order in ProfileSection
        return when (profile.sections[viewType].ordinal) {
            // For example, sections holding the second and fourth enum constants have ordinals 1
            // and 3. Position 0 then gets a SectionViewHolder and position 1 gets a
            // FunFactsViewHolder. Any ordinal above 4 throws NoWhenBranchMatchedException.
            0 -> ItemViewHolder(ViewHolderProfileLikeVoiceBinding.inflate(layoutInflater, parent, false))
            1 -> SectionViewHolder(ViewHolderProfileGeneralInfoBinding.inflate(layoutInflater, parent, false))
            2 -> HobbiesViewHolder(ViewHolderProfileHobbiesBinding.inflate(layoutInflater, parent, false))
            3 -> FunFactsViewHolder(ViewHolderProfileFunFactsBinding.inflate(layoutInflater, parent, false))
            4 -> DetailsViewHolder(ViewHolderProfileDetailsBinding.inflate(layoutInflater, parent, false))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int = profile.sections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing gender or city binds as an empty string, missing hobbies bind as an empty
        // list, and a missing fun-fact value binds as a default FunFacts, so a partly loaded
        // profile still binds. The fun-facts and details holders get a new nested adapter on every
        // bind.
        when (holder) {
            is SectionViewHolder -> holder.bind(
                    profile.firstName,
                    profile.age,
                    profile.gender.value ?: "",
                    profile.city.value ?: "",
                    profile.audioMessage.value,
                    profile.profileLikeVoiceMessage != null,
                    { clickListener.onProfileSelected(profile) },
                    { clickListener.onProfileDeleted(profile) }
            )
            is HobbiesViewHolder -> holder.bind(profile.hobbies.value.orEmpty(), profile.commonHobbies)
            is FunFactsViewHolder -> holder.binding.recyclerView.adapter = FunFactsAdapter(profile.funFact.value ?: FunFacts())
            is DetailsViewHolder -> holder.binding.recyclerView.adapter = DetailsAdapter(profile.getDetails())
            is ItemViewHolder -> holder.binding.audioPlayer.setFileAndSource(profile.profileLikeVoiceMessage, AudioPlayer.Source.REMOTE)
        }
    }
}
