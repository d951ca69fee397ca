/*
 * Handles checked-state changes for the compound buttons of a ModProfileLanguageFragment, with the
 * kind set at construction choosing the behaviour. Kind 0 only recomputes the save button. Any
 * other kind also enables the text input at full opacity when checked, or disables it and dims it
 * to 30% when unchecked, and then recomputes the save button.
 */
package app.profile.callbacks;

import android.widget.CompoundButton;

import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileLanguageFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0: only refresh the save button; otherwise also enable/dim the input
    public final int kind;
    public final ModProfileLanguageFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.kind) {
            case 0: {
                ModProfileLanguageFragment fragment = this.fragment;
                fragment.updateSaveButton();
                return;
            }
            default: {
                ModProfileLanguageFragment fragment = this.fragment;
                // The input follows the toggle directly: checked true enables typing, false blocks
                // it.
                fragment.getBinding().inputEditText.setEnabled(checked);
                fragment.getBinding().inputEditText.setAlpha(checked ? 1.0f : 0.3f);
                // Runs last in both branches, so the save button is refreshed after any change to
                // the input.
                fragment.updateSaveButton();
                return;
            }
        }
    }

    public CheckedChangeListener(ModProfileLanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
