/*
 * Click handler for the gender preference page; the kind set at construction chooses the button it
 * serves. Kind 0 submits the fragment's pendingGender to the view model as a gender preference.
 * Kinds 1, 2 and any other value toggle pendingGender to MEN, WOMEN or BOTH and pass the new value
 * to updateSelection. All three toggles share pendingGender, so picking one option replaces
 * another, and a submit sends only the latest pick.
 */
package app.preference.pages;

import android.view.View;

import com.solvefen.mobile.android.data.data.Preference;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateGenderFragment;
import com.solvefen.mobile.android.internals.enums.GenderPreference;

public final class GenderFragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final PrefUpdateGenderFragment fragment;

    @Override
    public final void onClick(View view) {
        GenderPreference genderPreference;
        switch (this.kind) {
            case 0: {
                PrefUpdateGenderFragment host = this.fragment;
                int i = PrefUpdateGenderFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                GenderPreference selectedGender = host.pendingGender;
                // Submit does nothing while no option is selected, for example after the selected
                // option has been tapped again.
                if (selectedGender != null) {
                    // The preference is keyed "gender" and carries the enum's value field.
                    Preference pref = new Preference("gender", true, selectedGender.value);
                    host.getViewModel().updatePreference(pref);
                    return;
                }
                return;
            }
            case 1: {
                PrefUpdateGenderFragment host = this.fragment;
                int i = PrefUpdateGenderFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                // Tapping the already selected option clears the selection
                if (host.pendingGender == GenderPreference.MEN) {
                    genderPreference = null;
                } else {
                    genderPreference = GenderPreference.MEN;
                }
                // The field and updateSelection receive the same value. Example: with WOMEN
                // pending, a tap on MEN stores MEN; a second tap on MEN stores null.
                host.pendingGender = genderPreference;
                host.updateSelection(genderPreference);
                return;
            }
            case 2: {
                PrefUpdateGenderFragment host = this.fragment;
                int i = PrefUpdateGenderFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                if (host.pendingGender == GenderPreference.WOMEN) {
                    genderPreference = null;
                } else {
                    genderPreference = GenderPreference.WOMEN;
                }
                host.pendingGender = genderPreference;
                host.updateSelection(genderPreference);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and toggles BOTH.
            default: {
                PrefUpdateGenderFragment host = this.fragment;
                int i = PrefUpdateGenderFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                if (host.pendingGender == GenderPreference.BOTH) {
                    genderPreference = null;
                } else {
                    genderPreference = GenderPreference.BOTH;
                }
                host.pendingGender = genderPreference;
                host.updateSelection(genderPreference);
                return;
            }
        }
    }

    public GenderFragmentClickListener(PrefUpdateGenderFragment prefUpdateGenderFragment, int i) {
        this.kind = i;
        this.fragment = prefUpdateGenderFragment;
    }
}
