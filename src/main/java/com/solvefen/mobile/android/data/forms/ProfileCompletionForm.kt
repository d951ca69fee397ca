/*
 * Holds a user's profile-completion answers, most of them wrapped in ProfileInfo, and checks which
 * sections are filled in validly. Each isValid method tests one section, and isEmpty combines them
 * all, so the form counts as empty only when every check fails. toProfile builds a Profile from
 * identity values passed in by the caller, then assigns the form's sections onto it. The @Exclude
 * marks keep the checks and the local recording file out of Firestore's object mapping.
 */
package com.solvefen.mobile.android.data.forms

import com.google.firebase.firestore.Exclude
import com.solvefen.mobile.android.data.data.FunFacts
import com.solvefen.mobile.android.data.data.LanguageItem
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileInfo
import chat.list.SnackbarHelper
import java.io.File

/**
 * Most answers start blank, zero or empty, so on a new form most isValid checks return false until
 * the user fills the matching section.
 */
data class ProfileCompletionForm(
    var gender: ProfileInfo<String> = ProfileInfo("", true),
    var city: ProfileInfo<String> = ProfileInfo("", true),
    var origin: ProfileInfo<String> = ProfileInfo(""),
    var knownLanguage: ProfileInfo<List<LanguageItem>> = ProfileInfo(
        mutableListOf(),
    ),
    var height: ProfileInfo<Int> = ProfileInfo(0),
    var figure: ProfileInfo<String> = ProfileInfo(""),
    var style: ProfileInfo<String> = ProfileInfo(""),
    var job: ProfileInfo<String> = ProfileInfo(""),
    var levelOfStudy: ProfileInfo<String> = ProfileInfo(""),
    var lifestyleAlcohol: ProfileInfo<String> = ProfileInfo(""),
    var lifestyleTabacco: ProfileInfo<String> = ProfileInfo(""),
    var hobbies: ProfileInfo<List<String>> = ProfileInfo(mutableListOf(), true),
    var religion: ProfileInfo<String> = ProfileInfo(""),
    var hasChildren: ProfileInfo<String> = ProfileInfo(""),
    var wantToHaveChildren: ProfileInfo<String> = ProfileInfo(""),
    var civilStatus: ProfileInfo<String> = ProfileInfo(""),
    var funFact: ProfileInfo<FunFacts> = ProfileInfo(FunFacts(), true),
    var audioMessage: ProfileInfo<String> = ProfileInfo(null, true),
) {
    /**
     * toProfile never reads these fields; it takes id, names and birthdate as parameters instead.
     */
    var firstName: String? = null
    var lastName: String? = null
    var birthdate: String? = null
    var id: String? = null

    var age: Int? = null
    /**
     * Holds the local voice recording. The annotated getter and setter keep this File out of
     * Firestore serialisation, and isValidVoiceMessage reads this field rather than
     * audioMessage.value.
     */
    var audioMessageRecording: File? = null
        @Exclude
        get() = field
        @Exclude
        set(value) {
            field = value
        }

    /**
     * True when none of the form's sections is filled in validly.
     * */
    @Exclude
    fun isEmpty(): Boolean {
        // Any single valid section makes this false. For example, a form with only a non-blank
        // city gives isValidCity true, so the OR is true and isEmpty returns false.
        return !(
            isValidGender()
                || isValidCity()
                || isValidOrigin()
                || isValidLanguage()
                || isValidAppearance()
                || isValidStyle()
                || isValidProfessionInfo()
                || isValidLifestyle()
                || isValidHobbies()
                || isValidPrivateLife()
                || isValidFunFact()
                || isValidVoiceMessage()
            )
    }

    @Exclude
    fun isValidGender(): Boolean {
        return !gender.value.isNullOrBlank()
    }

    @Exclude
    fun isValidCity(): Boolean {
        return !city.value.isNullOrBlank()
    }

    @Exclude
    fun isValidOrigin(): Boolean {
        return !origin.value.isNullOrBlank()
    }

    @Exclude
    fun isValidLanguage(): Boolean {
        return !knownLanguage.value.isNullOrEmpty()
    }

    @Exclude
    fun isValidAppearance(): Boolean {
        // A null height fails the section. Otherwise both conditions must hold: SnackbarHelper
        // must accept the height, and figure must be non-blank. A valid height with a blank figure
        // still returns false.
        return this.height.value?.let {
            SnackbarHelper.isValidHeight(it) && !figure.value.isNullOrBlank()
        } ?: false
    }

    @Exclude
    fun isValidStyle(): Boolean {
        return !style.value.isNullOrBlank()
    }

    @Exclude
    fun isValidProfessionInfo(): Boolean {
        return !job.value.isNullOrBlank() &&
            !levelOfStudy.value.isNullOrBlank()
    }

    @Exclude
    fun isValidLifestyle(): Boolean {
        return !lifestyleAlcohol.value.isNullOrBlank() &&
            !lifestyleTabacco.value.isNullOrBlank()
    }

    @Exclude
    fun isValidHobbies(): Boolean {
        // Between one and ten hobbies are accepted. An empty list fails, ten entries pass, and
        // eleven fail.
        return this.hobbies.value?.let { it.isNotEmpty() && it.size <= 10 } ?: false
    }

    @Exclude
    fun isValidPrivateLife(): Boolean {
        return !religion.value.isNullOrBlank() && !hasChildren.value.isNullOrBlank() &&
            !wantToHaveChildren.value.isNullOrBlank() && !civilStatus.value.isNullOrBlank()
    }

    @Exclude
    fun isValidFunFact(): Boolean {
        // All three fun facts must report isValid. One invalid entry fails the whole section, and
        // a null value also fails.
        return this.funFact.value?.let {
            it.funFact1.isValid && it.funFact2.isValid && it.funFact3.isValid
        } ?: false
    }

    @Exclude
    fun isValidVoiceMessage(): Boolean {
        // Only a recording held in this session counts. An audioMessage value with no recording
        // file still returns false.
        return this.audioMessageRecording != null
    }

    fun toProfile(id: String, firstName: String, lastName: String, birthdate: String): Profile {
        // Identity values come from the arguments, not from this form's own fields. age and
        // audioMessageRecording are not carried over to the Profile.
        return Profile(id, firstName, lastName, birthdate).apply {
            gender = this@ProfileCompletionForm.gender
            city = this@ProfileCompletionForm.city
            origin = this@ProfileCompletionForm.origin
            knownLanguage = this@ProfileCompletionForm.knownLanguage
            height = this@ProfileCompletionForm.height
            figure = this@ProfileCompletionForm.figure
            style = this@ProfileCompletionForm.style
            job = this@ProfileCompletionForm.job
            levelOfStudy = this@ProfileCompletionForm.levelOfStudy
            lifestyleAlcohol = this@ProfileCompletionForm.lifestyleAlcohol
            lifestyleTabacco = this@ProfileCompletionForm.lifestyleTabacco
            hobbies = this@ProfileCompletionForm.hobbies
            religion = this@ProfileCompletionForm.religion
            hasChildren = this@ProfileCompletionForm.hasChildren
            wantToHaveChildren = this@ProfileCompletionForm.wantToHaveChildren
            civilStatus = this@ProfileCompletionForm.civilStatus
            funFact = this@ProfileCompletionForm.funFact
            audioMessage = this@ProfileCompletionForm.audioMessage
        }
    }
}
