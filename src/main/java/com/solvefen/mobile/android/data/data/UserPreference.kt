/*
 * Holds a user's optional preference settings, one nullable Preference per category, and turns
 * them into display text or a map payload. getDisplayValueFor picks the field that matches a
 * PreferenceType and lets that Preference format itself with the Context. toPayload walks all
 * fourteen fields in a fixed order. Unset fields never cause an error: they give an empty string
 * or are left out of the map.
 */
package com.solvefen.mobile.android.data.data

import android.content.Context
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.PreferenceType

data class UserPreference(

    var gender: Preference<String>? = null,
    var age: Preference<ValueRange>? = null,
    var distance: Preference<Int>? = null,
    var origin: Preference<List<String>>? = null,
    var language: Preference<List<LanguageItem>>? = null,
    var height: Preference<ValueRange>? = null,
    var figure: Preference<List<String>>? = null,
    var degree: Preference<String>? = null,
    var alcohol: Preference<List<String>>? = null,
    var tabacco: Preference<List<String>>? = null,
    var religion: Preference<List<String>>? = null,
    var children: Preference<List<String>>? = null,
    var family: Preference<List<String>>? = null,
    var marriage: Preference<List<String>>? = null,

    ) {
    fun getDisplayValueFor(gender: Gender?, type: PreferenceType, context: Context): String {

        // The when has no else branch, so adding a PreferenceType constant needs a branch here for
        // this to compile; a null field falls through to the elvis and yields an empty string.
        return when (type) {
            PreferenceType.GENDER -> this.gender?.getDisplayValue(context)
            PreferenceType.AGE -> age?.getDisplayValue(context)
            PreferenceType.DISTANCE -> distance?.getDisplayValue(context)
            PreferenceType.ORIGIN -> origin?.getDisplayValue(context)
            PreferenceType.LANGUAGE -> language?.getDisplayValue(context)
            PreferenceType.HEIGHT -> height?.getDisplayValue(context)
            // Only the figure branch receives the gender argument; every other branch ignores it,
            // so a null gender can matter only here.
            PreferenceType.FIGURE -> figure?.getDisplayValue(context, gender)
            PreferenceType.DEGREE -> degree?.getDisplayValue(context)
            PreferenceType.ALCOHOL -> alcohol?.getDisplayValue(context)
            PreferenceType.TABACCO -> tabacco?.getDisplayValue(context)
            PreferenceType.RELIGION -> religion?.getDisplayValue(context)
            PreferenceType.CHILDREN -> children?.getDisplayValue(context)
            PreferenceType.FAMILY -> family?.getDisplayValue(context)
            PreferenceType.MARRIAGE -> marriage?.getDisplayValue(context)
        } ?: ""
    }

    fun toPayload(): Map<String, Any> {
        // LinkedHashMap keeps insertion order, so keys come out in the order listed below. A null
        // field adds no key rather than a null value: with only age and distance set, the map
        // holds exactly those two keys.
        return LinkedHashMap<String, Any>().apply {
            gender?.let { put("gender", it.toPayload()) }
            age?.let { put("age", it.toPayload()) }
            distance?.let { put("distance", it.toPayload()) }
            origin?.let { put("origin", it.toPayload()) }
            language?.let { put("language", it.toPayload()) }
            height?.let { put("height", it.toPayload()) }
            figure?.let { put("figure", it.toPayload()) }
            degree?.let { put("degree", it.toPayload()) }
            alcohol?.let { put("alcohol", it.toPayload()) }
            // The key keeps the field's spelling, so renaming it changes the payload key.
            tabacco?.let { put("tabacco", it.toPayload()) }
            religion?.let { put("religion", it.toPayload()) }
            children?.let { put("children", it.toPayload()) }
            family?.let { put("family", it.toPayload()) }
            marriage?.let { put("marriage", it.toPayload()) }
        }
    }
}
