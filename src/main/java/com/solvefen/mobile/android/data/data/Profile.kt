/*
 * Holds a person's dating profile and decides whether it matches a viewing user's preferences.
 * Most attributes are wrapped in ProfileInfo, whose value feeds matching and whose isPublic flag
 * decides what getDetails shows. isPreferred runs the user's UserPreference criteria in a fixed
 * order and stops at the first one that fails, handing each check to a private helper. Computed
 * properties derive age, display strings, an icon, screen sections and a SimpleProfile from the
 * stored fields on every access. Nothing is cached, so edits to the var fields show up on the next
 * read.
 */
package com.solvefen.mobile.android.data.data

import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.GenderPreference
import com.solvefen.mobile.android.internals.enums.KnownLanguage
import com.solvefen.mobile.android.internals.enums.ProfileDetailType
import com.solvefen.mobile.android.internals.enums.ProfileSection

import chat.list.SnackbarHelper
import chat.list.toSizeDisplayValue
import resources.ResourceIdResolver

import java.io.Serializable
import java.util.Date

/**
 * Marker value in a preference list. Any list containing it accepts every profile value, including
 * an empty one.
 */
private const val OPEN_TO_ALL = "open_to_all"

/**
 * Model class for the user's profile.
 * All fields have default values.
 */
data class Profile(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthdate: String = "",
    var distancePreference: Int = 0,
    var genderPreference: String? = null,
    var gender: ProfileInfo<String> = ProfileInfo(""),
    var city: ProfileInfo<String> = ProfileInfo(""),
    var origin: ProfileInfo<String> = ProfileInfo(""),
    var knownLanguage: ProfileInfo<List<LanguageItem>> = ProfileInfo(emptyList()),
    var height: ProfileInfo<Int> = ProfileInfo(0),
    var figure: ProfileInfo<String> = ProfileInfo(""),
    var style: ProfileInfo<String> = ProfileInfo(""),
    var job: ProfileInfo<String> = ProfileInfo(""),
    var levelOfStudy: ProfileInfo<String> = ProfileInfo(""),
    var lifestyleAlcohol: ProfileInfo<String> = ProfileInfo(""),
    var lifestyleTabacco: ProfileInfo<String> = ProfileInfo(""),
    var hobbies: ProfileInfo<List<String>> = ProfileInfo(emptyList()),
    var religion: ProfileInfo<String> = ProfileInfo(""),
    var hasChildren: ProfileInfo<String> = ProfileInfo(""),
    var wantToHaveChildren: ProfileInfo<String> = ProfileInfo(""),
    var civilStatus: ProfileInfo<String> = ProfileInfo(""),
    var funFact: ProfileInfo<FunFacts> = ProfileInfo(FunFacts()),
    var audioMessage: ProfileInfo<String> = ProfileInfo(""),
) : Serializable {
    /**
     * Declared in the body, so the generated equals, copy and toString ignore it, and copy()
     * resets it to null. It also controls whether sections gets a leading voice-message entry.
     */
    var profileLikeVoiceMessage: String? = null
    /**
     * Body property like the one above, so copy() resets it to an empty list and equality ignores
     * it.
     */
    var commonHobbies: List<String> = emptyList()

    /**
     * Builds a new list on each read. The four base sections keep their order, and the like voice
     * message is put first only when profileLikeVoiceMessage is non-null.
     */
    val sections: List<ProfileSection>
        get() {
            val sections =
                mutableListOf(
                    ProfileSection.GENERAL,
                    ProfileSection.HOBBIES,
                    ProfileSection.FUN_FACTS,
                    ProfileSection.DETAILS,
                )
            if (profileLikeVoiceMessage != null) {
                sections.add(0, ProfileSection.LIKE_VOICE_MESSAGE)
            }
            return sections
        }

    /**
     * Always returns an empty list, whatever the profile holds.
     */
    val infoItems: List<ProfileInfoItem>
        get() = emptyList()

    /**
     * Recomputed from the birthdate string on every access, so a changed birthdate takes effect
     * right away.
     */
    val age: Int
        get() {
            val date: Date? = ResourceIdResolver.parseDate(birthdate)
            return SnackbarHelper.ageFrom(date)
        }

    /**
     * No space follows the comma, so "Anna" aged 29 gives "Anna,29".
     */
    val firstNameAndAge: String
        get() = "$firstName,$age"

    /**
     * Only the exact string "female" picks the female emoji. An empty, unknown or differently
     * cased gender falls back to the male one.
     */
    val profileIcon: Int
        get() {
            return if (gender.value == "female") {
                R.drawable.img_emoji_female
            } else {
                R.drawable.img_emoji_male
            }
        }

    /**
     * Returns true only if every active criterion passes, and the first failure returns false at
     * once. Gender, distance and age are checked whenever present. Every later criterion also
     * needs its required flag, so an optional preference never excludes a profile.
     */
    fun isPreferred(
        userGender: Gender?,
        userPreference: UserPreference,
    ): Boolean {
        // Raw strings are turned into enum values by their value field. Unmatched strings become
        // null, and a null profile preference is allowed further down.
        val userGenderPreference =
            GenderPreference.values().find { it.value == userPreference.gender?.value.orEmpty() }
        val profileGender =
            Gender.values().find { it.value == gender.value.orEmpty() }
        val profileGenderPreference =
            GenderPreference.values().find { it.value == genderPreference.orEmpty() }

        // The gender check is skipped entirely when the user's preference or this profile's gender
        // does not match a known enum value.
        if (userGenderPreference != null && profileGender != null) {
            if (!isPreferredGender(userGender, userGenderPreference, profileGender, profileGenderPreference)) return false
        }
        // The profile's own distancePreference is compared with the user's limit, which defaults
        // to 100 when unset. For example 30 <= 100 passes.
        if (userPreference.distance != null &&
            !isPreferredDistance(distancePreference, userPreference.distance?.value ?: 100)
        ) {
            return false
        }
        // A missing age range falls back to a default ValueRange. The comparison with true turns
        // the lambda's result into a plain condition.
        if (userPreference.age != null &&
            (userPreference.age?.value ?: ValueRange()).let { age -> !isPreferredAge(birthdate, age) } == true
        ) {
            return false
        }
        // Each remaining criterion follows the same pattern: it must be present, marked required,
        // and rejected by its helper to exclude the profile. Missing lists become empty lists,
        // which reject every value unless the list holds OPEN_TO_ALL.
        if (userPreference.origin != null &&
            userPreference.origin!!.required &&
            !isPreferredOrigin(origin.value.orEmpty(), userPreference.origin?.value ?: emptyList())
        ) {
            return false
        }
        if (userPreference.language != null &&
            userPreference.language!!.required &&
            !isPreferredLanguage(knownLanguage.value ?: emptyList(), userPreference.language?.value ?: emptyList())
        ) {
            return false
        }
        // A missing height becomes -1, so it fails any range whose minimum is zero or more.
        if (userPreference.height != null &&
            userPreference.height!!.required &&
            !isPreferredHeight(height.value ?: -1, userPreference.height?.value ?: ValueRange())
        ) {
            return false
        }
        if (userPreference.figure != null &&
            userPreference.figure!!.required &&
            !isPreferredFigure(figure.value.orEmpty(), userPreference.figure?.value ?: emptyList())
        ) {
            return false
        }
        // A missing level of study becomes "-", which only matches a user degree that is also "-".
        if (userPreference.degree != null &&
            userPreference.degree!!.required &&
            !isPreferredDegree(levelOfStudy.value ?: "-", userPreference.degree?.value.orEmpty())
        ) {
            return false
        }
        if (userPreference.alcohol != null &&
            userPreference.alcohol!!.required &&
            !isPreferredLifestyle(lifestyleAlcohol.value.orEmpty(), userPreference.alcohol?.value ?: emptyList())
        ) {
            return false
        }
        if (userPreference.tabacco != null &&
            userPreference.tabacco!!.required &&
            !isPreferredLifestyle(lifestyleTabacco.value.orEmpty(), userPreference.tabacco?.value ?: emptyList())
        ) {
            return false
        }
        if (userPreference.religion != null &&
            userPreference.religion!!.required &&
            !isPreferredReligion(religion.value.orEmpty(), userPreference.religion?.value ?: emptyList())
        ) {
            return false
        }
        if (userPreference.children != null &&
            userPreference.children!!.required &&
            !isPreferredChildrenPlan(
                hasChildren.value.orEmpty(),
                userPreference.children?.value ?: emptyList(),
            )
        ) {
            return false
        }
        if (userPreference.family != null &&
            userPreference.family!!.required &&
            !isPreferredFamilyPlan(wantToHaveChildren.value.orEmpty(), userPreference.family?.value ?: emptyList())
        ) {
            return false
        }
        // The last criterion decides the result directly, so reaching the else branch means every
        // earlier check passed.
        return if (userPreference.marriage != null &&
            userPreference.marriage!!.required &&
            !isPreferredCivilStatus(civilStatus.value.orEmpty(), userPreference.marriage?.value ?: emptyList())
        ) {
            false
        } else {
            true
        }
    }

    /**
     * Used when both sides may state a preference. The user's gender is checked against the
     * profile's wish, and the profile's gender against the user's wish. Example: a FEMALE user
     * preferring MEN and a MALE profile preferring WOMEN match. A user preferring BOTH matches
     * only a profile that also prefers BOTH.
     */
    private fun isPreferredGender(
        userGender: Gender?,
        userPreference: GenderPreference,
        profileGender: Gender,
        profilePreference: GenderPreference?,
    ): Boolean {
        // Without the user's gender, only the user's preference is checked
        if (userGender == null) return isPreferredGender(userPreference, profileGender)

        // If profile preference is missing, fallback to user's own preference
        if (profilePreference == null) return isPreferredGender(userPreference, profileGender)

        // If user preference is BOTH, they match if the profile also prefers BOTH
        if (userPreference == GenderPreference.BOTH) {
            return profilePreference == GenderPreference.BOTH
        }
        // If only the profile prefers BOTH, they don't match
        if (profilePreference == GenderPreference.BOTH) {
            return false
        }

        // Check mutual compatibility
        return isPreferredGender(userPreference, profileGender) &&
            isPreferredGender(profilePreference, userGender)
    }

    /**
     * The one-way test. BOTH accepts either gender, and the other two accept only their own
     * gender.
     */
    private fun isPreferredGender(preference: GenderPreference, gender: Gender): Boolean {
        return when (preference) {
            GenderPreference.BOTH -> true
            GenderPreference.WOMEN -> gender == Gender.FEMALE
            GenderPreference.MEN -> gender == Gender.MALE
        }
    }

    /**
     * True when the profile's value is within the limit. Equal values pass.
     */
    private fun isPreferredDistance(
        distancePreference: Int,
        value: Int,
    ): Boolean {
        return distancePreference <= value
    }

    /**
     * Both bounds are inclusive, so a range of 18 to 30 accepts an age of exactly 30. If parseDate
     * gives no date, the profile passes instead of being excluded.
     */
    private fun isPreferredAge(
        birthdate: String,
        value: ValueRange,
    ): Boolean {
        val date: Date? = ResourceIdResolver.parseDate(birthdate)
        val age = date?.let { SnackbarHelper.ageFrom(it) } ?: return true
        return age >= value.min && age <= value.max
    }

    /**
     * Same rule as the other list checks: OPEN_TO_ALL accepts anything, otherwise the value must
     * appear in the list exactly.
     */
    private fun isPreferredReligion(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    private fun isPreferredCivilStatus(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    private fun isPreferredFigure(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    private fun isPreferredOrigin(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    /**
     * Exact string equality on a single value, unlike the list-based checks, so there is no
     * open-to-all shortcut.
     */
    private fun isPreferredDegree(
        profileDegree: String,
        userDegree: String,
    ): Boolean {
        return profileDegree == userDegree
    }

    /**
     * Inclusive on both ends. For example 170 passes a range of 160 to 170.
     */
    private fun isPreferredHeight(
        profileHeight: Int,
        userRange: ValueRange,
    ): Boolean {
        return profileHeight >= userRange.min && profileHeight <= userRange.max
    }

    private fun isPreferredChildrenPlan(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    private fun isPreferredFamilyPlan(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    /**
     * Matches on language codes only. It passes when at least one preferred code is among the
     * profile's codes, so an empty preference list always fails. Example: a profile with en and de
     * and a preference of de passes.
     */
    private fun isPreferredLanguage(
        languageList1: List<LanguageItem>,
        languageList2: List<LanguageItem>,
    ): Boolean {
        val languageItems1 = languageList1.map { it.code }
        val languageItems2 = languageList2.map { it.code }
        return languageItems2.filter { languageItems1.contains(it) }.isNotEmpty()
    }

    /**
     * Shared by the alcohol and tobacco checks.
     */
    private fun isPreferredLifestyle(
        value: String,
        preference: List<String>,
    ): Boolean {
        return if (preference.contains(OPEN_TO_ALL)) true else preference.contains(value)
    }

    /**
     * Collects only public attributes, each tagged with a display group: 1 for appearance, 2 for
     * work, study and language, 3 for lifestyle and family. sortedBy is stable, so items in the
     * same group keep the order they were added in.
     */
    fun getDetails(): List<DetailItem> {
        val details = mutableListOf<DetailItem>()
        if (origin.isPublic) {
            details.add(
                DetailItem(
                    1,
                    ProfileDetailType.ORIGIN,
                    origin.value.orEmpty(),
                ),
            )
        }
        // A null height is shown as "0". Otherwise the value goes through toSizeDisplayValue
        // before being turned into a string.
        if (height.isPublic) {
            details.add(
                DetailItem(
                    1,
                    ProfileDetailType.HEIGHT,
                    (height.value?.toSizeDisplayValue() ?: 0).toString(),
                ),
            )
        }
        if (figure.isPublic) {
            // Joins the figure and gender values into one key, for example "slim" and "female"
            // give "slim_female". A null value is formatted as the text "null".
            val figureTitle =
                String.format("%s_%s", figure.value, gender.value)
            details.add(
                DetailItem(
                    1,
                    ProfileDetailType.FIGURE,
                    figureTitle,
                ),
            )
        }
        if (style.isPublic) {
            details.add(
                DetailItem(
                    1,
                    ProfileDetailType.STYLE,
                    style.value.orEmpty(),
                ),
            )
        }

        if (job.isPublic) {
            details.add(
                DetailItem(
                    2,
                    ProfileDetailType.JOB,
                    job.value.orEmpty(),
                ),
            )
        }
        if (levelOfStudy.isPublic) {
            details.add(
                DetailItem(
                    2,
                    ProfileDetailType.DEGREE,
                    levelOfStudy.value.orEmpty(),
                ),
            )
        }
        if (knownLanguage.isPublic) {
            // Codes listed in KnownLanguage are kept as codes, and any other language is shown by
            // its name. They are joined with commas and no spaces, and a null list gives an empty
            // string.
            val knownLanguages = KnownLanguage.entries.map { it.code }
            val knownLanguagesText =
                knownLanguage.value?.joinToString(separator = ",") {
                    if (knownLanguages.contains(it.code)) it.code else it.name.orEmpty()
                }
            details.add(
                DetailItem(
                    2,
                    ProfileDetailType.LANGUAGE,
                    knownLanguagesText.orEmpty(),
                ),
            )
        }
        if (lifestyleAlcohol.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.DRINKING,
                    lifestyleAlcohol.value.orEmpty(),
                ),
            )
        }
        if (lifestyleTabacco.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.SMOKING,
                    lifestyleTabacco.value.orEmpty(),
                ),
            )
        }
        if (hasChildren.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.CHILDREN,
                    hasChildren.value.orEmpty(),
                ),
            )
        }
        if (wantToHaveChildren.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.FAMILY,
                    wantToHaveChildren.value.orEmpty(),
                ),
            )
        }
        if (civilStatus.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.CIVIL_STATUS,
                    civilStatus.value.orEmpty(),
                ),
            )
        }
        if (religion.isPublic) {
            details.add(
                DetailItem(
                    3,
                    ProfileDetailType.RELIGION,
                    religion.value.orEmpty(),
                ),
            )
        }
        // Items are already added in group order, so this sort only reorders them if the add order
        // changes.
        return details.sortedBy { it.group }
    }

    /**
     * A reduced copy for other screens. The city value becomes the address, and missing values
     * become empty strings.
     */
    val simpleProfile: SimpleProfile
        get() {
            return SimpleProfile(
                id = this.id,
                firstName = this.firstName,
                lastName = this.lastName,
                birthdate = this.birthdate,
                address = this.city.value.orEmpty(),
                gender = this.gender.value.orEmpty(),
            )
        }

    /**
     * Each raw value is a property name of this class. ADDRESS maps to "city", and DEGREE maps to
     * "levelOfStudy".
     */
    enum class Field(val raw: String) {
        GENDER("gender"),
        ADDRESS("city"),
        ORIGIN("origin"),
        LANGUAGE("knownLanguage"),
        HEIGHT("height"),
        FIGURE("figure"),
        STYLE("style"),
        JOB("job"),
        DEGREE("levelOfStudy"),
        ALCOHOL("lifestyleAlcohol"),
        TABACCO("lifestyleTabacco"),
        HOBBIES("hobbies"),
        RELIGION("religion"),
        CHILDREN_PLAN("hasChildren"),
        FAMILY_PLAN("wantToHaveChildren"),
        CIVIL_STATUS("civilStatus"),
        FUN_FACTS("funFact"),
        AUDIO("audioMessage"),
    }

    /**
     * Replaces the generated hash but combines the same constructor properties in declaration
     * order with the usual factor 31, so it stays consistent with the generated equals. The two
     * body properties are left out, as they are in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + birthdate.hashCode()
        result = 31 * result + distancePreference
        result = 31 * result + (genderPreference?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + knownLanguage.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + figure.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + job.hashCode()
        result = 31 * result + levelOfStudy.hashCode()
        result = 31 * result + lifestyleAlcohol.hashCode()
        result = 31 * result + lifestyleTabacco.hashCode()
        result = 31 * result + hobbies.hashCode()
        result = 31 * result + religion.hashCode()
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + wantToHaveChildren.hashCode()
        result = 31 * result + civilStatus.hashCode()
        result = 31 * result + funFact.hashCode()
        result = 31 * result + audioMessage.hashCode()
        return result
    }
}
