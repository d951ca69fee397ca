/*
 * Shows the current profile as a list of labelled rows, one per editable field, each with display
 * text built by the companion's format extension; tapping a row navigates to that field's edit
 * screen. The fragment listens on the default EventBus from onCreate to onDestroy. When a
 * ProfileUpdatedEvent arrives, it reformats the changed field and refreshes only that row. The row
 * order, the click routing and the update handler are all keyed by Profile.Field, so a field must
 * appear in each of these to be shown, edited and refreshed.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.profile.ProfileUpdatedEvent
import app.profile2.BaseEditProfileFragment
import app.profile2.ProfileInfoAdapter
import util.AppUtils
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.LanguageItem
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.data.data.ProfileInfoItem
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.KnownLanguage
import databinding.FragmentEditProfileBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import resources.toResourceId

class EditProfileFragment: BaseEditProfileFragment() {
    /**
     * Scoped to this fragment by viewModels(); getProfile is read both when building the rows and
     * when an update needs the current gender for the figure text.
     */
    private val viewModel:EditProfileViewModel by viewModels()

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is only non-null between those two calls.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lives for the whole fragment instance, not just its view, so events can
        // arrive while no view exists; the handler therefore touches only the adapter, never the
        // binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Balances the register in onCreate so the bus stops holding a reference to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment object itself may stay alive on the back
        // stack.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // run makes the profile the receiver, so gender, city and the other names below are its
        // properties, while this@EditProfileFragment names the fragment; a null profile gives an
        // empty list and the recycler shows no rows.
        val items = viewModel.getProfile()?.run {
            // The list order is the on-screen order; orEmpty turns a null from format into "" so
            // unset fields show blank, and the last three rows use ?. because those properties are
            // nullable, giving "" when they are null.
            listOf(
                ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_gender),
                    type = Profile.Field.GENDER,
                    displayValue = gender.format(this@EditProfileFragment, Profile.Field.GENDER).orEmpty(),
                )
                ,
                ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_city),
                    type = Profile.Field.ADDRESS,
                    displayValue = city.format(this@EditProfileFragment, Profile.Field.ADDRESS)
                        .orEmpty(),
                )
                ,
                ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_audio),
                    type = Profile.Field.AUDIO,
                    displayValue = audioMessage.format(this@EditProfileFragment, Profile.Field.AUDIO)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_hobbies),
                    type = Profile.Field.HOBBIES,
                    displayValue = hobbies.format(this@EditProfileFragment, Profile.Field.HOBBIES)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_fun_facts),
                    type = Profile.Field.FUN_FACTS,
                    displayValue = funFact.format(this@EditProfileFragment, Profile.Field.FUN_FACTS)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_origins),
                    type = Profile.Field.ORIGIN,
                    displayValue = origin.format(this@EditProfileFragment, Profile.Field.ORIGIN)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_languages),
                    type = Profile.Field.LANGUAGE,
                    displayValue = knownLanguage.format(this@EditProfileFragment, Profile.Field.LANGUAGE)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_size),
                    type = Profile.Field.HEIGHT,
                    displayValue = height.format(this@EditProfileFragment, Profile.Field.HEIGHT)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_figure),
                    type = Profile.Field.FIGURE,
                    displayValue = figure.format(
                        this@EditProfileFragment,
                        Profile.Field.FIGURE,
                        Gender.rawValueFor(gender.value) ?: Gender.MALE
                    ).orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_style),
                    type = Profile.Field.STYLE,
                    displayValue = style.format(this@EditProfileFragment, Profile.Field.STYLE)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_job),
                    type = Profile.Field.JOB,
                    displayValue = job.format(this@EditProfileFragment, Profile.Field.JOB).orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_level_of_study),
                    type = Profile.Field.DEGREE,
                    displayValue = levelOfStudy.format(this@EditProfileFragment, Profile.Field.DEGREE)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_alcohol),
                    type = Profile.Field.ALCOHOL,
                    displayValue = lifestyleAlcohol.format(this@EditProfileFragment, Profile.Field.ALCOHOL)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_tobacco),
                    type = Profile.Field.TABACCO,
                    displayValue = lifestyleTabacco.format(this@EditProfileFragment, Profile.Field.TABACCO)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_religion),
                    type = Profile.Field.RELIGION,
                    displayValue = religion.format(this@EditProfileFragment, Profile.Field.RELIGION)
                        .orEmpty(),
                )

                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_do_i_have_children),
                    type = Profile.Field.CHILDREN_PLAN,
                    displayValue = hasChildren?.format(this@EditProfileFragment, Profile.Field.CHILDREN_PLAN)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_do_i_want_to_have_children),
                    type = Profile.Field.FAMILY_PLAN,
                    displayValue = wantToHaveChildren?.format(this@EditProfileFragment, Profile.Field.FAMILY_PLAN)
                        .orEmpty(),
                )
                , ProfileInfoItem(
                    title = getString(R.string.edit_profile_my_marital_status),
                    type = Profile.Field.CIVIL_STATUS,
                    displayValue = civilStatus?.format(this@EditProfileFragment, Profile.Field.CIVIL_STATUS)
                        .orEmpty(),
                )
            )
        } ?: listOf()
        // Kept in a field so handleProfileUpdateEvent can find rows by type and update them in
        // place.
        adapter = ProfileInfoAdapter(items)
        binding.recyclerView.adapter = adapter
        // The label lets return@action leave only this click handler, not onViewCreated.
        adapter.onItemClicked =  action@ { profileInfoItem ->
            with(INITIAL_INDEX){
            }
            // view is null once the view is destroyed, so a late click does nothing instead of
            // throwing.
            val navController = (this@EditProfileFragment.view)?.let { Navigation.findNavController(it) } ?: return@action
            // Each field maps to its own destination with no arguments; any field type without a
            // branch here is ignored on click.
            when(profileInfoItem.type){
                Profile.Field.GENDER -> {
                    navController.navigate(R.id.modProfileGenderFragment, null)
                }
                Profile.Field.ADDRESS -> {
                    navController.navigate(R.id.modProfileCityFragment, null)
                }
                Profile.Field.LANGUAGE -> {
                    navController.navigate(R.id.modProfileLanguageFragment, null)
                }
                Profile.Field.ORIGIN -> {
                    navController.navigate(R.id.modProfileOriginFragment, null)
                }
                Profile.Field.HEIGHT -> {
                    navController.navigate(R.id.modProfileHeightFragment, null)
                }
                Profile.Field.FIGURE -> {
                    navController.navigate(R.id.modProfileFigureFragment, null)
                }
                Profile.Field.STYLE -> {
                    navController.navigate(R.id.modProfileStyleFragment, null)
                }
                Profile.Field.JOB -> {
                    navController.navigate(R.id.modProfileJobFragment, null)
                }
                Profile.Field.DEGREE -> {
                    navController.navigate(R.id.modProfileDegreeFragment, null)
                }
                Profile.Field.ALCOHOL -> {
                    navController.navigate(R.id.modProfileAlcoholFragment, null)
                }
                Profile.Field.TABACCO -> {
                    navController.navigate(R.id.modProfileTabaccoFragment, null)
                }
                Profile.Field.RELIGION -> {
                    navController.navigate(R.id.modProfileReligionFragment, null)
                }
                Profile.Field.CHILDREN_PLAN -> {
                    navController.navigate(R.id.modProfileChildrenFragment, null)
                }
                Profile.Field.FAMILY_PLAN -> {
                    navController.navigate(R.id.modProfileFamilyFragment, null)
                }
                Profile.Field.CIVIL_STATUS -> {
                    navController.navigate(R.id.modProfileCivilStatusFragment, null)
                }
                Profile.Field.HOBBIES -> {
                    navController.navigate(R.id.modProfileHobbiesFragment, null)
                }
                Profile.Field.FUN_FACTS -> {
                    navController.navigate(R.id.modProfileFunFactsFragment, null)
                }
                Profile.Field.AUDIO -> {
                    navController.navigate(R.id.modProfileAudioFragment, null)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProfileInfoAdapter

    /**
     * With the default thread mode this runs on the posting thread, and the notifyItemChanged call
     * below needs the main thread.
     */
    @Subscribe
    fun <T>handleProfileUpdateEvent(event: ProfileUpdatedEvent<T>){
        val displayValue = event.data.let {
            // The current profile's gender is passed for every field but only the FIGURE branch of
            // format uses it; when rawValueFor yields null, MALE is used, matching the initial row
            // build.
            it.info.format(this@EditProfileFragment, it.field, Gender.rawValueFor(viewModel.getProfile()?.gender?.value) ?: Gender.MALE)
        }.orEmpty()
        val field = event.data.field
        // indexOfFirst gives -1 when no row has this type, in which case the event is ignored.
        val position = adapter.items.indexOfFirst { it.type == field }
        if(position >= 0){
            // The item is changed in place, so notifyItemChanged redraws only that row rather than
            // rebinding the whole list.
            adapter.items[position].displayValue = displayValue
            adapter.notifyItemChanged(position)
        }
    }

    companion object{
        const val INITIAL_INDEX = 0
        // Builds the text shown for a profile field; null or empty values give null
        fun ProfileInfo<*>.format(fragment: EditProfileFragment, field: Profile.Field, gender: Gender = Gender.MALE): String?{
            // A null value or an empty string both return null, which callers turn into a blank
            // display via orEmpty.
            val value = this.value ?: return null
            if (value == "") return null
            // Used as an expression without else, so the when must cover every Profile.Field and a
            // new enum value needs a branch here.
            return when(field){
                // Elements that are not LanguageItem are dropped; a code listed in KnownLanguage
                // resolves to the lang_name_<code> string, any other code shows the item's own
                // name, and results are joined with ", ", e.g. one known and one unknown item give
                // "<localized name>, <name>".
                Profile.Field.LANGUAGE -> (value as? List<*>)?.run {
                    mapNotNull { element ->
                        (element as? LanguageItem)?.let {
                            if(it.code in (KnownLanguage.values().map {k-> k.code })){
                                AppUtils.getStringSafe(fragment, ("lang_name_${it.code}".toResourceId(fragment.requireContext())))
                            }else it.name
                        }
                    }.joinToString(", ")

                }
                // Shown as typed; a non-String value gives "" rather than null.
                Profile.Field.ADDRESS -> value as? String ?: ""
                // The resource name is the prefix plus the stored value, resolved through the
                // fragment's context; requireContext throws IllegalStateException if the fragment
                // is not attached.
                Profile.Field.ORIGIN -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("origin_$this".toResourceId(fragment.requireContext()))) }
                // An Int such as 180 becomes "180 cm"; any other type gives null.
                Profile.Field.HEIGHT -> (value as? Int)?.run { "$this cm" }
                // The key also carries the gender value, so a figure value v with gender value g
                // looks up "figure_v_g".
                Profile.Field.FIGURE -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("figure_${this}_${gender.value}".toResourceId(fragment.requireContext()))) }
                Profile.Field.RELIGION -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("religion_$this".toResourceId(fragment.requireContext()))) }
                Profile.Field.ALCOHOL -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("consumption_$this".toResourceId(fragment.requireContext()))) }
                // Alcohol and tobacco share the consumption_ prefix, so both use the same set of
                // strings.
                Profile.Field.TABACCO -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("consumption_$this".toResourceId(fragment.requireContext()))) }
                Profile.Field.STYLE -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("style_$this".toResourceId(fragment.requireContext()))) }
                // The raw value itself is used as the resource name, with no prefix.
                Profile.Field.DEGREE -> (value as? String)?.run { AppUtils.getStringSafe(fragment, (this.toResourceId(fragment.requireContext()))) }
                Profile.Field.JOB -> value as? String ?: ""
                // Shows a count, not the hobbies: a list of 3 gives "3 " followed by the
                // hobbies-count string; the cast checks only that the value is a List, because
                // element types are erased.
                Profile.Field.HOBBIES -> (value as? List<String>)?.run { "${this.size} ${fragment.getString(R.string.edit_profile_hobbies_count)}" }
                // Like DEGREE, the stored value is used directly as the resource name.
                Profile.Field.GENDER -> (value as? String)?.run { AppUtils.getStringSafe(fragment, (this.toResourceId(fragment.requireContext()))) }
                Profile.Field.CIVIL_STATUS -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("civil_status_$this".toResourceId(fragment.requireContext()))) }
                // Any non-null, non-empty value shows the fixed count 3, whatever the value holds.
                Profile.Field.FUN_FACTS -> "3 ${fragment.getString(R.string.edit_profile_funfacts_count)}"
                Profile.Field.CHILDREN_PLAN -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("children_plan_$this".toResourceId(fragment.requireContext()))) }
                Profile.Field.FAMILY_PLAN -> (value as? String)?.run { AppUtils.getStringSafe(fragment, ("family_plan_$this".toResourceId(fragment.requireContext()))) }
                // The stored string is shown as is; a non-String value gives "".
                Profile.Field.AUDIO -> (value as? String) ?: ""
            }
        }
    }
}
