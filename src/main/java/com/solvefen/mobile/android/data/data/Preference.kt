/*
 * Represents one preference as a type code, a required flag and a loosely typed value, and turns
 * it into either a map payload or a localized display string. The toPayload method flattens
 * ValueRange values and LanguageItem list entries through their own toPayload. The getDisplayValue
 * method finds the PreferenceType whose code equals type, then hands off to a formatter for that
 * type. Each formatter casts value to the shape its type expects and returns an empty string when
 * the cast fails. Most list formatters build a resource name from a prefix plus each entry,
 * resolve it through the Context, and join the results with ", ".
 */
package com.solvefen.mobile.android.data.data

import android.content.Context
import resources.resolveString
import chat.list.toSizeDisplayValue
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.PreferenceType
import resources.resolveStringRes

data class Preference<T>(
    val type: String = "",
    var required: Boolean = true,
    var value: T? = null
) {
    /**
     * The map always has the keys "type", "required" and "value", whatever the value holds.
     */
    fun toPayload(): Map<String, Any?> {
        val payload = mutableMapOf<String, Any?>(
            "type" to type,
            "required" to required
        )

        // A null value goes through the else branch and is stored as null; lists keep
        // non-LanguageItem entries as they are.
        payload["value"] = when (value) {
            is ValueRange -> (value as ValueRange).toPayload()
            is List<*> -> (value as List<*>).map { item ->
                (item as? LanguageItem)?.toPayload() ?: item
            }
            else -> value
        }

        return payload
    }

    fun getPrefType(): PreferenceType? {
        // Returns the first enum constant whose code equals type, or null when none matches;
        // getDisplayValue then returns null.
        return PreferenceType.values().find { it.code == type }
    }

    private fun getGenderDisplayValue(context: Context): String {
        // A value that is not a String yields "", and so does a resource that resolves to null.
        val gender = value as? String ?: return ""
        val stringRes = resolveStringRes("pref_gender_$gender", context)
        return context.resolveString(stringRes) ?: ""
    }

    private fun getAgeDisplayValue(context: Context): String {
        val value = value as? ValueRange ?: return ""
        val stringRes = context.getString(R.string.format_pref_age_range)
        // The min bound fills the first placeholder of the age template and the max bound fills
        // the second.
        return String.format(stringRes, value.min, value.max)
    }

    private fun getDistanceDisplayValue(context: Context): String {
        val radius = value as? Int ?: return ""
        // The distance template depends on the radius, so 99 formats with format_distance while
        // 100 formats with format_distance_and_above.
        val stringRes = if (radius < 100)
            context.getString(R.string.format_distance)
        else
            context.getString(R.string.format_distance_and_above)
        return String.format(stringRes, radius)
    }

    private fun getOriginDisplayValue(context: Context): String {
        // The filterIsInstance call silently drops non-String entries, and a value that is not a
        // list yields "".
        val origins = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return origins.joinToString(separator = ", ") { item ->
            val stringRes = resolveStringRes("origin_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getLanguageDisplayValue(context: Context): String {
        // Language entries are LanguageItem objects rather than strings, so the key uses each
        // item's code.
        val languageItems = (value as? List<*>)?.filterIsInstance<LanguageItem>() ?: return ""
        return languageItems.map { item ->
            val stringRes = resolveStringRes("lang_name_${item.code}", context)
            context.resolveString(stringRes) ?: ""
        }.joinToString(", ")
    }

    private fun getHeightDisplayValue(context: Context): String {
        val range = value as? ValueRange ?: return ""
        val stringRes = context.getString(R.string.format_pref_height_range)
        // Both bounds pass through toSizeDisplayValue before they fill the height template.
        return String.format(stringRes, range.min.toSizeDisplayValue(), range.max.toSizeDisplayValue())
    }

    private fun getFigureDisplayValue(gender: Gender, context: Context): String {
        val figures = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return figures.joinToString(", ") { figure ->
            val stringRes = resolveStringRes("figure_${figure}_${gender.value}", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getDegreeDisplayValue(context: Context): String {
        val degree = value as? String ?: return ""
        // The degree string is used directly as the resource name, with no prefix added.
        val stringRes = resolveStringRes(degree, context)
        return context.resolveString(stringRes) ?: ""
    }

    private fun getAlcoholDisplayValue(context: Context): String {
        val consumptions = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return consumptions.joinToString(", ") { item ->
            val stringRes = resolveStringRes("consumption_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getTabaccoDisplayValue(context: Context): String {
        // The tobacco value reuses the alcohol formatter, so its entries also resolve under the
        // consumption_ prefix.
        return getAlcoholDisplayValue(context)
    }

    private fun getReligionDisplayValue(context: Context): String {
        val religions = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return religions.joinToString(", ") { item ->
            val stringRes = resolveStringRes("religion_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getChildrenDisplayValue(context: Context): String {
        val children = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return children.joinToString(", ") { item ->
            val stringRes = resolveStringRes("children_plan_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getFamilyDisplayValue(context: Context): String {
        val family = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return family.joinToString(", ") { item ->
            val stringRes = resolveStringRes("family_plan_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    private fun getMarriageDisplayValue(context: Context): String {
        val marriage = (value as? List<*>)?.filterIsInstance<String>() ?: return ""
        return marriage.joinToString(", ") { item ->
            val stringRes = resolveStringRes("civil_status_$item", context)
            context.resolveString(stringRes) ?: ""
        }
    }

    fun getDisplayValue(context: Context, gender: Gender? = null): String? {
        return when (getPrefType()) {
            PreferenceType.GENDER -> getGenderDisplayValue(context)
            PreferenceType.AGE -> getAgeDisplayValue(context)
            PreferenceType.DISTANCE -> getDistanceDisplayValue(context)
            PreferenceType.ORIGIN -> getOriginDisplayValue(context)
            PreferenceType.LANGUAGE -> getLanguageDisplayValue(context)
            PreferenceType.HEIGHT -> getHeightDisplayValue(context)
            // The FIGURE type needs a gender to build its keys, so a null gender yields "" instead
            // of null.
            PreferenceType.FIGURE -> gender?.let { getFigureDisplayValue(it, context) } ?: ""
            PreferenceType.DEGREE -> getDegreeDisplayValue(context)
            PreferenceType.ALCOHOL -> getAlcoholDisplayValue(context)
            PreferenceType.TABACCO -> getTabaccoDisplayValue(context)
            PreferenceType.RELIGION -> getReligionDisplayValue(context)
            PreferenceType.CHILDREN -> getChildrenDisplayValue(context)
            PreferenceType.FAMILY -> getFamilyDisplayValue(context)
            PreferenceType.MARRIAGE -> getMarriageDisplayValue(context)
            else -> null
        }
    }
}
