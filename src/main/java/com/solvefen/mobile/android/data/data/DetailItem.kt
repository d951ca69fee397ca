/*
 * Holds one profile detail (a group number, a detail type and the raw stored value) and turns it
 * into what a screen shows: an icon drawable, a label string and a localized value. getIconRes and
 * getTypeRes map the type straight to resource ids, while getValue dispatches on the type to a
 * private translator that resolves the raw value through the given Context. JOB and HEIGHT values
 * pass through unchanged. Most translators return an empty string for an unrecognized value,
 * FIGURE falls back to a fixed string instead, and LANGUAGE shows unknown codes as written.
 */
package com.solvefen.mobile.android.data.data

import android.content.Context
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.KnownLanguage
import com.solvefen.mobile.android.internals.enums.ProfileDetailType

/**
 * As a data class, two items are equal only when group, type and rawValue all match, so items with
 * the same type and value but different groups are distinct.
 */
data class DetailItem(val group: Int, val type: ProfileDetailType, val rawValue: String) {
    /**
     * The when has no else branch and is used as the return value, so it must cover every
     * ProfileDetailType constant; adding a constant stops compilation until a drawable is mapped
     * here.
     */
    fun getIconRes(): Int {
        return when (type) {
            ProfileDetailType.JOB -> R.drawable.img_details_job
            ProfileDetailType.DEGREE -> R.drawable.img_details_studies
            ProfileDetailType.LANGUAGE -> R.drawable.img_details_language
            ProfileDetailType.ORIGIN -> R.drawable.img_details_origin
            ProfileDetailType.HEIGHT -> R.drawable.img_details_height
            ProfileDetailType.FIGURE -> R.drawable.img_details_figure
            ProfileDetailType.STYLE -> R.drawable.img_details_style
            ProfileDetailType.RELIGION -> R.drawable.img_details_religion
            ProfileDetailType.DRINKING -> R.drawable.img_details_alcohol
            ProfileDetailType.SMOKING -> R.drawable.img_details_tabacco
            ProfileDetailType.CHILDREN -> R.drawable.img_details_children
            ProfileDetailType.FAMILY -> R.drawable.img_details_family
            ProfileDetailType.CIVIL_STATUS -> R.drawable.img_details_civil_status
        }
    }

    /**
     * Each type gets its own label even where values share a translator, so DRINKING and SMOKING
     * get different titles above the same set of answers.
     */
    fun getTypeRes(): Int {
        return when (type) {
            ProfileDetailType.JOB -> R.string.details_job
            ProfileDetailType.DEGREE -> R.string.details_level_of_study
            ProfileDetailType.LANGUAGE -> R.string.details_languages
            ProfileDetailType.ORIGIN -> R.string.details_origin
            ProfileDetailType.HEIGHT -> R.string.details_height
            ProfileDetailType.FIGURE -> R.string.details_figure
            ProfileDetailType.STYLE -> R.string.details_style
            ProfileDetailType.RELIGION -> R.string.details_religion
            ProfileDetailType.DRINKING -> R.string.details_drinking
            ProfileDetailType.SMOKING -> R.string.details_smoking
            ProfileDetailType.CHILDREN -> R.string.details_children
            ProfileDetailType.FAMILY -> R.string.details_family
            ProfileDetailType.CIVIL_STATUS -> R.string.details_civil_status
        }
    }

    /**
     * Shared by DRINKING and SMOKING, so both use the same four raw keys. Matching is exact and
     * case sensitive: "sometimes" is translated but "Sometimes" falls to the else branch and
     * yields an empty string.
     */
    private fun getLifestyle(context: Context, rawValue: String): String {
        return when (rawValue) {
            "yes" -> context.getString(R.string.consumption_yes)
            "sometimes" -> context.getString(R.string.consumption_sometimes)
            "never" -> context.getString(R.string.consumption_never)
            "open_to_all" -> context.getString(R.string.consumption_open_to_all)
            else -> ""
        }
    }

    /**
     * Any raw value outside the seven listed keys gives an empty string rather than the raw text.
     */
    private fun getOrigin(context: Context, rawValue: String): String {
        return when (rawValue) {
            "asian" -> context.getString(R.string.origin_asian)
            "white_or_caucasian" -> context.getString(R.string.origin_white_or_caucasian)
            "black_or_african_origins" -> context.getString(R.string.origin_black_or_african_origins)
            "arab_or_middle_east" -> context.getString(R.string.origin_arab_or_middle_east)
            "hispanic_or_latino" -> context.getString(R.string.origin_hispanic_or_latino)
            "others" -> context.getString(R.string.origin_others)
            "open_to_all" -> context.getString(R.string.origin_open_to_all)
            else -> ""
        }
    }

    /**
     * Keys are matched as whole strings, not parsed as numbers, so a value such as "level_9" is
     * not recognized and yields an empty string.
     */
    private fun getDegree(context: Context, rawValue: String): String {
        return when (rawValue) {
            "level_3" -> context.getString(R.string.level_3)
            "level_4" -> context.getString(R.string.level_4)
            "level_5" -> context.getString(R.string.level_5)
            "level_6" -> context.getString(R.string.level_6)
            "level_7" -> context.getString(R.string.level_7)
            "level_8" -> context.getString(R.string.level_8)
            "level_open_to_all" -> context.getString(R.string.level_open_to_all)
            else -> ""
        }
    }

    // Unknown language codes are shown as they are
    private fun getLanguageName(context: Context, code: String): String {
        // The code matches an entry regardless of letter case, and the first matching entry wins.
        // Surrounding spaces are not removed, so a code with a leading space only matches an entry
        // whose code has the same space; otherwise the code is returned unchanged.
        val language = KnownLanguage.entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: return code

        // Exhaustive over KnownLanguage, so a new language constant needs a name resource here
        // before this compiles.
        val languageNameRes = when (language) {
            KnownLanguage.FR -> R.string.lang_name_fr
            KnownLanguage.ES -> R.string.lang_name_es
            KnownLanguage.PT -> R.string.lang_name_pt
            KnownLanguage.AR -> R.string.lang_name_ar
            KnownLanguage.ZH -> R.string.lang_name_zh
            KnownLanguage.KO -> R.string.lang_name_ko
            KnownLanguage.EN -> R.string.lang_name_en
            KnownLanguage.IT -> R.string.lang_name_it
            KnownLanguage.DE -> R.string.lang_name_de
            KnownLanguage.RU -> R.string.lang_name_ru
            KnownLanguage.JA -> R.string.lang_name_ja
            KnownLanguage.HI -> R.string.lang_name_hi
        }

        return context.getString(languageNameRes)
    }

    /**
     * Unlike the other translators, an unmatched value is not turned into an empty string: any
     * value other than the six listed keys is shown as the open-to-all text for female figures.
     */
    private fun getFigure(context: Context, rawValue: String): String {
        return when (rawValue) {
            "thin_male" -> context.getString(R.string.figure_thin_male)
            "round_male" -> context.getString(R.string.figure_round_male)
            "round_female" -> context.getString(R.string.figure_round_female)
            "athletic_female" -> context.getString(R.string.figure_athletic_female)
            "athletic_male" -> context.getString(R.string.figure_athletic_male)
            "thin_female" -> context.getString(R.string.figure_thin_female)
            else -> context.getString(R.string.figure_open_to_all_female)
        }
    }

    /**
     * Used for the FAMILY type; values outside the four keys give an empty string.
     */
    private fun getFamilyPlan(context: Context, rawValue: String): String {
        return when (rawValue) {
            "open_to_all" -> context.getString(R.string.family_plan_open_to_all)
            "dont_want_a_child" -> context.getString(R.string.family_plan_dont_want_a_child)
            "dont_know" -> context.getString(R.string.family_plan_dont_know)
            "wants_children" -> context.getString(R.string.family_plan_wants_children)
            else -> ""
        }
    }

    /**
     * Only the four listed style keys are translated; anything else gives an empty string.
     */
    private fun getStyle(context: Context, rawValue: String): String {
        return when (rawValue) {
            "chill_and_comfort" -> context.getString(R.string.style_chill_and_comfort)
            "sport" -> context.getString(R.string.style_sport)
            "fashionista" -> context.getString(R.string.style_fashionista)
            "trend" -> context.getString(R.string.style_trend)
            else -> ""
        }
    }

    /**
     * Used for the CHILDREN type; it shares the "open_to_all" key with the family translator but
     * resolves it to a different string resource.
     */
    private fun getChildrenPlan(context: Context, rawValue: String): String {
        return when (rawValue) {
            "open_to_all" -> context.getString(R.string.children_plan_open_to_all)
            "no_child" -> context.getString(R.string.children_plan_no_child)
            "yes_a_child" -> context.getString(R.string.children_plan_yes_a_child)
            "yes_several_child" -> context.getString(R.string.children_plan_yes_several_child)
            else -> ""
        }
    }

    // rawValue is a comma-separated list of language codes
    private fun getKnownLanguage(context: Context, rawValue: String): String {
        // Pieces are not trimmed, so "fr, en" splits into "fr" and " en", and the second piece is
        // looked up with its leading space. Each piece is translated on its own, so known and
        // unknown codes can be mixed in one result.
        val items = rawValue.split(",");
        // The translated names are rejoined with a comma and a space, so two codes become a string
        // like "name1, name2" in the original order.
        return items.joinToString(", ") { getLanguageName(context, it) }
    }

    /**
     * Values outside the five listed statuses give an empty string.
     */
    private fun getCivilStatus(context: Context, rawValue: String): String {
        return when (rawValue) {
            "open_to_all" -> context.getString(R.string.civil_status_open_to_all)
            "single" -> context.getString(R.string.civil_status_single)
            "separated" -> context.getString(R.string.civil_status_separated)
            "divorced" -> context.getString(R.string.civil_status_divorced)
            "widowed" -> context.getString(R.string.civil_status_widowed)
            else -> ""
        }
    }

    /**
     * Twelve keys are recognized; any other value gives an empty string.
     */
    private fun getReligion(context: Context, rawValue: String) : String {
        return when(rawValue){
            "others" -> context.getString(R.string.religion_others)
            "agnostic" -> context.getString(R.string.religion_agnostic)
            "atheist" -> context.getString(R.string.religion_atheist)
            "buddhist" -> context.getString(R.string.religion_buddhist)
            "catholic" -> context.getString(R.string.religion_catholic)
            "christian" -> context.getString(R.string.religion_christian)
            "hindu" -> context.getString(R.string.religion_hindu)
            "israelite" -> context.getString(R.string.religion_israelite)
            "islam" -> context.getString(R.string.religion_islam)
            "orthodox" -> context.getString(R.string.religion_orthodox)
            "protestant" -> context.getString(R.string.religion_protestant)
            "open_to_all" -> context.getString(R.string.religion_open_to_all)
            else -> ""
        }
    }

    /**
     * Picks the translator by type and passes it the same rawValue; the Context is only used for
     * string lookups, so the result follows the Context's current locale.
     */
    fun getValue(context: Context): String {
        return when (type) {
            // JOB is free text and is shown exactly as stored.
            ProfileDetailType.JOB -> rawValue
            ProfileDetailType.DEGREE -> getDegree(context, rawValue)
            ProfileDetailType.LANGUAGE -> getKnownLanguage(context, rawValue)
            ProfileDetailType.ORIGIN -> getOrigin(context, rawValue)
            // HEIGHT is shown as stored, with no unit or number formatting added.
            ProfileDetailType.HEIGHT -> rawValue
            ProfileDetailType.FIGURE -> getFigure(context, rawValue)
            ProfileDetailType.STYLE -> getStyle(context, rawValue)
            ProfileDetailType.RELIGION -> getReligion(context, rawValue)
            // DRINKING and SMOKING both go through getLifestyle, so a change to its keys affects
            // both types.
            ProfileDetailType.DRINKING -> getLifestyle(context, rawValue)
            ProfileDetailType.SMOKING -> getLifestyle(context, rawValue)
            ProfileDetailType.CHILDREN -> getChildrenPlan(context, rawValue)
            ProfileDetailType.FAMILY -> getFamilyPlan(context, rawValue)
            ProfileDetailType.CIVIL_STATUS -> getCivilStatus(context, rawValue)
        }
    }
}
