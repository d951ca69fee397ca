/*
 * Holds the navigation arguments for the completion popup: a destination action id, three string
 * resource ids and two button flags. fromBundle takes each value from the bundle when its key is
 * present and otherwise uses the same defaults as the no-argument constructor. equals, hashCode
 * and toString treat the class as a value object over all six fields.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.solvefen.mobile.android.R;

import app.terms.BundleHelper;

public final class CompletionFragmentArgs implements NavArgs {
    public final int actionId;
    public final int buttonTitleRes;
    public final int descriptionRes;
    public final boolean showCloseButtonFlag;
    public final boolean showNextButtonFlag;
    public final int titleRes;

    public CompletionFragmentArgs() {
        // The defaults are the profile-completion action and the popup strings, with the close
        // button hidden and the next button shown.
        this(R.id.action_profileCompletionSuccessFragment_to_shortPreferenceFragment, R.string.profile_completion_popup_title, R.string.profile_completion_popup_message, R.string.profile_completion_popup_button, false, true);
    }

    public static final CompletionFragmentArgs fromBundle(Bundle bundle) {
        int i3 = R.id.action_profileCompletionSuccessFragment_to_shortPreferenceFragment;
        int i4 = i3;
        // Only destination is checked through BundleHelper.hasArgument; every other key uses
        // containsKey directly.
        if (BundleHelper.hasArgument(bundle, "bundle", CompletionFragmentArgs.class, "destination")) {
            i4 = bundle.getInt("destination");
        }
        int i5 = R.string.profile_completion_popup_title;
        int i6 = i5;
        if (bundle.containsKey("title")) {
            i6 = bundle.getInt("title");
        }
        int i7 = R.string.profile_completion_popup_message;
        int i8 = i7;
        if (bundle.containsKey("description")) {
            i8 = bundle.getInt("description");
        }
        int i9 = R.string.profile_completion_popup_button;
        int i10 = i9;
        if (bundle.containsKey("buttonTitle")) {
            i10 = bundle.getInt("buttonTitle");
        }
        // An absent showCloseButton gives false and an absent showNextButton gives true, matching
        // the no-argument constructor.
        boolean z5 = false;
        if (bundle.containsKey("showCloseButton")) {
            z5 = bundle.getBoolean("showCloseButton");
        }
        boolean z6 = true;
        if (bundle.containsKey("showNextButton")) {
            z6 = bundle.getBoolean("showNextButton");
        }
        // Constructor order is destination, title, description, button title, then the two flags.
        // Swapping two int ids still compiles but shows the wrong strings.
        return new CompletionFragmentArgs(i4, i6, i8, i10, z5, z6);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionFragmentArgs)) {
            return false;
        }
        CompletionFragmentArgs completionFragmentArgs = (CompletionFragmentArgs) obj;
        return this.actionId == completionFragmentArgs.actionId && this.titleRes == completionFragmentArgs.titleRes && this.descriptionRes == completionFragmentArgs.descriptionRes && this.buttonTitleRes == completionFragmentArgs.buttonTitleRes && this.showCloseButtonFlag == completionFragmentArgs.showCloseButtonFlag && this.showNextButtonFlag == completionFragmentArgs.showNextButtonFlag;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A standard 31-multiplier fold over the six fields, with booleans as 1 or 0 and int
        // overflow wrapping. Example: ids 1, 2, 3, 4 give ((((1·31+2)·31+3)·31+4)·31 = 986110.
        // With close true this becomes (986110+1)·31 = 30569441, plus 0 for next false.
        int i = ((((((this.actionId * 31) + this.titleRes) * 31) + this.descriptionRes) * 31) + this.buttonTitleRes) * 31;
        boolean z = this.showCloseButtonFlag;
        int i2 = z ? 1 : 0;
        int i3 = (i + i2) * 31;
        boolean z2 = this.showNextButtonFlag;
        return i3 + (z2 ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // The labels use the bundle key names, not the field names.
        StringBuilder r = new StringBuilder("CompletionFragmentArgs(destination=");
        r.append(this.actionId);
        r.append(", title=");
        r.append(this.titleRes);
        r.append(", description=");
        r.append(this.descriptionRes);
        r.append(", buttonTitle=");
        r.append(this.buttonTitleRes);
        r.append(", showCloseButton=");
        r.append(this.showCloseButtonFlag);
        r.append(", showNextButton=");
        r.append(this.showNextButtonFlag);
        r.append(')');
        return r.toString();
    }

    public CompletionFragmentArgs(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        this.actionId = i;
        this.titleRes = i2;
        this.descriptionRes = i3;
        this.buttonTitleRes = i4;
        this.showCloseButtonFlag = z;
        this.showNextButtonFlag = z2;
    }
}
