/*
 * Looks up a string resource by its text name, using one fragment's context for the id and another
 * for the string.
 */
package user.preference;

import util.AppUtils;

import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceFragment;

import resources.ResourceIdResolver;

public final class PreferenceTextResolver {

    public static String resolveText(UserPreferenceFragment context, String referenceText, UserPreferenceFragment context2) {
        // requireContext throws if the first fragment is not attached.
        return AppUtils.getStringSafe(context2, ResourceIdResolver.resolveId(referenceText, context.requireContext()));
    }
}
