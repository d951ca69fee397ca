/*
 * Shows the user's partner preferences as a list and opens the matching edit screen when a row is
 * tapped. The view model loads the preference data, and two UserPreferenceObserver instances watch
 * its preferenceInfo and exception streams while the adapter renders the rows. The adapter's
 * selectListener passes back a PreferenceType, and the fragment builds that screen's arguments
 * from adapter.userPreference, using a default wherever a value is missing. Multi-choice types
 * share navigateToChoice, which sends the option list as a Gson JSON string. The fragment stays
 * registered on EventBus from onCreate to onDestroy, and each PreferenceUpdatedEvent reloads the
 * data.
 */
package com.solvefen.mobile.android.features.main.userPreference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.ValueRange
import com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice
import com.solvefen.mobile.android.internals.enums.ChildrenPlan
import com.solvefen.mobile.android.internals.enums.CivilStatus
import com.solvefen.mobile.android.internals.enums.Consumption
import com.solvefen.mobile.android.internals.enums.FamilyPlan
import com.solvefen.mobile.android.internals.enums.Figure
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.Origin
import com.solvefen.mobile.android.internals.enums.PreferenceType
import com.solvefen.mobile.android.internals.enums.Religion
import app.preference.pages.ChoiceFragmentArgs
import app.preference.pages.DegreeFragmentArgs
import app.preference.pages.GenderFragmentArgs
import app.preference.pages.PrefUpdateLanguageFragmentArgs
import app.profile.PreferenceUpdatedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import user.preference.HiltUserPreferenceFragment
import user.preference.PreferenceTextResolver
import user.preference.UserPreferenceAdapter
import user.preference.UserPreferenceObserver
import databinding.FragmentUserPreferenceBinding
import app.ui.navigation.ButtonClickBinder

class UserPreferenceFragment : HiltUserPreferenceFragment() {

    companion object {
        const val INITIAL_ID = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy once its view is gone; the binding!! reads are valid only between those two
     * callbacks.
     */
    private var binding: FragmentUserPreferenceBinding? = null

    /**
     * viewModels() scopes the view model to this fragment, so loaded data survives view recreation
     * but not fragment destruction.
     */
    private val viewModel: UserPreferenceViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view, so it is reattached to each new RecyclerView;
     * its userPreference is the only source of current values for every branch of the select
     * listener.
     */
    @JvmField val adapter = UserPreferenceAdapter()

    /**
     * Created on the first navigateToChoice call and reused after that.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Handles the list-style preferences. The options travel as one JSON string and the selected
     * codes as a String array; for example, two Choice objects become a two-element JSON array. If
     * the fragment has no view, nothing happens.
     */
    private fun navigateToChoice(
        prefType: String,
        required: Boolean,
        selectedChoices: List<String>,
        choices: List<Choice>
    ) {
        val choicesStr = gson.toJson(choices)
        val args = ChoiceFragmentArgs(
            selectedChoices.toTypedArray(),
            choicesStr,
            prefType,
            required
        )
        view?.findNavController()?.navigate(R.id.prefUpdateChoiceFragment, args.toBundle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUserPreferenceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the subscription outlives view destruction
        // and re-creation and ends only with the fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again for each new view without piling up duplicates.
        viewModel.preferenceInfo.observe(viewLifecycleOwner, UserPreferenceObserver(this, 0))

        viewModel.exception.observe(viewLifecycleOwner, UserPreferenceObserver(this, 1))

        binding!!.recyclerView.adapter = adapter

        // Binds the back button's click using the given view and integer code.
        ButtonClickBinder.bindClick(view, 24, binding!!.buttonBack)

        // The label lets the early return leave only this lambda, not onViewCreated.
        adapter.selectListener = listener@{ prfType ->

            // Navigation is only possible while the fragment still has its view
            val navController = this.view?.findNavController() ?: return@listener

            when (prfType) {

                PreferenceType.GENDER -> {
                    // A missing gender preference is passed as an empty string.
                    navController.navigate(
                        R.id.prefUpdateGenderFragment,
                        GenderFragmentArgs(adapter.userPreference?.gender?.value ?: "").toBundle()
                    )
                }

                PreferenceType.AGE -> {
                    // With no age preference, the screen opens with 18 to 30. The keys "minAge"
                    // and "maxAge" are untyped Bundle keys and must match what the age screen
                    // reads.
                    val age = adapter.userPreference?.age?.value?: ValueRange(18, 30)
                    navController.navigate(R.id.prefUpdateAgeFragment, Bundle().apply {
                        putInt("minAge", age.min)
                        putInt("maxAge", age.max)
                    })
                }

                PreferenceType.DISTANCE -> {
                    navController.navigate(R.id.prefUpdateDistanceFragment, Bundle().apply {
                        // A missing distance is sent as 0.
                        putInt("distance", adapter.userPreference?.distance?.value ?: 0)
                    })
                }

                PreferenceType.ORIGIN -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (code in Origin.values()) {
                        // OTHERS is left out of the origin options. Every other code is labelled
                        // from the key "origin_<code>", and "-" is shown when no text resolves.
                        if (code == Origin.OTHERS) continue
                        val text = PreferenceTextResolver.resolveText(this, "origin_${code.code}", this) ?: "-"
                        choices.add(Choice(code.code, text))
                    }

                    val pref = adapter.userPreference?.origin

                    // Each argument falls back on its own: the type becomes "origin" when the
                    // preference or its type is null, and the selection is empty when no value
                    // exists.
                    navigateToChoice(
                        prefType = pref?.type?: "origin",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.LANGUAGE -> {

                    val pref = adapter.userPreference?.language

                    navController.navigate(
                        R.id.prefUpdateLanguageFragment,
                        PrefUpdateLanguageFragmentArgs(
                            pref?.value?.map { it.code }?.toTypedArray() ?: emptyArray(),
                            pref?.required ?: false
                        ).toBundle()
                    )
                }

                PreferenceType.HEIGHT -> {
                    val pref = adapter.userPreference?.height
                    // With no height preference, the screen opens with 100 to 160. The keys "min",
                    // "max" and "required" must match the height screen.
                    val height = pref?.value ?: ValueRange(100, 160)

                    navController.navigate(R.id.prefUpdateHeightFragment, Bundle().apply {
                        putInt("min", height.min)
                        putInt("max", height.max)
                        putBoolean("required", pref?.required ?: false)
                    })
                }

                PreferenceType.FIGURE -> {

                    val selectedGender = adapter.userPreference?.gender?.value ?: ""

                    // Only the exact value "women" picks the female wording. Any other value,
                    // including an empty or missing gender, falls through to MALE.
                    val gender =
                        if (selectedGender == "women") Gender.FEMALE
                        else Gender.MALE

                    val choices: MutableList<Choice> = mutableListOf()

                    for (figure in Figure.values()) {
                        // Labels depend on both figure and gender. For a figure value f with
                        // "women" selected, the key is "figure_f_" followed by Gender.FEMALE's
                        // value.
                        val text = PreferenceTextResolver.resolveText(this, "figure_${figure.value}_${gender.value}", this) ?: "-"
                        choices.add(Choice(figure.value, text))
                    }

                    val pref = adapter.userPreference?.figure

                    navigateToChoice(
                        prefType = pref?.type?: "figure",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.DEGREE -> {

                    val pref = adapter.userPreference?.degree

                    navController.navigate(
                        R.id.prefUpdateDegreeFragment,
                        DegreeFragmentArgs(
                            pref?.value ?: "",
                            pref?.required ?: false
                        ).toBundle()
                    )
                }

                PreferenceType.MARRIAGE -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (code in CivilStatus.values()) {
                        // Every CivilStatus value becomes an option; none is excluded as OTHERS is
                        // for origin.
                        val text = PreferenceTextResolver.resolveText(this, "civil_status_${code.value}", this) ?: "-"
                        choices.add(Choice(code.value, text))
                    }

                    val pref = adapter.userPreference?.marriage

                    navigateToChoice(
                        prefType = pref?.type?: "marriage",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.ALCOHOL -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (code in Consumption.values()) {
                        // Unlike the other lists, an unresolved consumption text here gives an
                        // empty label instead of "-".
                        val text = PreferenceTextResolver.resolveText(this, "consumption_${code.value}", this) ?: ""
                        choices.add(Choice(code.value, text))
                    }

                    val pref = adapter.userPreference?.alcohol

                    navigateToChoice(
                        prefType = pref?.type?: "alcohol",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.TABACCO -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    // Uses the same Consumption values and key prefix as alcohol, so the tobacco
                    // screen offers the same options with "-" as the fallback label.
                    for (code in Consumption.values()) {
                        val text = PreferenceTextResolver.resolveText(this, "consumption_${code.value}", this) ?: "-"
                        choices.add(Choice(code.value, text))
                    }

                    val pref = adapter.userPreference?.tabacco

                    navigateToChoice(
                        prefType = pref?.type?: "tabacco",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.RELIGION -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (religion in Religion.values()) {
                        // Religion options are keyed by code, not value, like origin.
                        val text = PreferenceTextResolver.resolveText(this, "religion_${religion.code}", this) ?: "-"
                        choices.add(Choice(religion.code, text))
                    }

                    val pref = adapter.userPreference?.religion

                    navigateToChoice(
                        prefType = pref?.type?: "religion",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.CHILDREN -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (plans in ChildrenPlan.values()) {
                        // Each ChildrenPlan value becomes an option labelled from
                        // "children_plan_<value>".
                        val text = PreferenceTextResolver.resolveText(this, "children_plan_${plans.value}", this) ?: "-"
                        choices.add(Choice(plans.value, text))
                    }

                    val pref = adapter.userPreference?.children

                    navigateToChoice(
                        prefType = pref?.type?: "children",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                PreferenceType.FAMILY -> {

                    val choices: MutableList<Choice> = mutableListOf()

                    for (plans in FamilyPlan.values()) {
                        // Each FamilyPlan value becomes an option labelled from
                        // "family_plan_<value>".
                        val text = PreferenceTextResolver.resolveText(this, "family_plan_${plans.value}", this) ?: "-"
                        choices.add(Choice(plans.value, text))
                    }

                    val pref = adapter.userPreference?.family

                    navigateToChoice(
                        prefType = pref?.type?: "family",
                        required = pref?.required ?: false,
                        selectedChoices = pref?.value ?: listOf(),
                        choices = choices
                    )
                }

                else -> {}
            }
        }

        // Called after the observers and adapter are set up, so the result reaches this view's
        // observers. It runs again every time the view is re-created.
        viewModel.loadPreferenceInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, not in onViewCreated, so one registration covers the whole fragment
        // lifetime and matches the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Reloads the data whenever any PreferenceUpdatedEvent is posted. This also happens while the
     * view is destroyed, because the registration is tied to the fragment, not the view.
     */
    @Subscribe
    fun handleUpdate(event: PreferenceUpdatedEvent) {
        viewModel.loadPreferenceInfo()
    }
}
