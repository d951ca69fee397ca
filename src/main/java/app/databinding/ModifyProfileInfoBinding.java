/*
 * View binding for the profile-info editing layout, holding back and save buttons, a
 * show-in-profile checkbox, a progress indicator, a spinner and a title. inflate creates the view
 * tree and hands it to bind. bind looks up each required child by id and builds the binding only
 * if all seven are found. The variant that bind records is always 0.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppSpinner;

public final class ModifyProfileInfoBinding {
    // Selects which of the layouts sharing this binding class it was created for
    public final int variant;
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonSave;
    public final AppCompatCheckBox checkboxShowInProfile;
    public final CircularProgressIndicator progressIndicator;
    public final AppSpinner spinner;
    public final AppCompatTextView textViewTitle;

    public ModifyProfileInfoBinding(ConstraintLayout rootView2, MaterialButton buttonBack2, MaterialButton buttonSave2, AppCompatCheckBox checkboxShowInProfile2, CircularProgressIndicator progressIndicator2, AppSpinner spinner2, AppCompatTextView textViewPublic, AppCompatTextView textViewTitle2, int variant) {
        this.variant = variant;
        this.rootView = rootView2;
        this.buttonBack = buttonBack2;
        this.buttonSave = buttonSave2;
        this.checkboxShowInProfile = checkboxShowInProfile2;
        this.progressIndicator = progressIndicator2;
        this.spinner = spinner2;
        this.textViewTitle = textViewTitle2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ModifyProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to the parent afterwards. parent may therefore be
        // null only when attachToParent is false. When a parent is given, it still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.fragment_modify_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModifyProfileInfoBinding bind(View root) {
        // i always holds the id currently being looked up, so a null result falls through to the
        // throw with that id. For example, a missing spinner leaves i at R.id.spinner, and the
        // message names that view.
        int i = R.id.buttonBack;
        MaterialButton buttonBack2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.buttonBack);
        if (buttonBack2 != null) {
            i = R.id.buttonSave;
            MaterialButton buttonSave2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.buttonSave);
            if (buttonSave2 != null) {
                i = R.id.checkboxShowInProfile;
                AppCompatCheckBox checkboxShowInProfile2 = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.checkboxShowInProfile);
                if (checkboxShowInProfile2 != null) {
                    i = R.id.progressIndicator;
                    CircularProgressIndicator progressIndicator2 = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progressIndicator);
                    if (progressIndicator2 != null) {
                        i = R.id.spinner;
                        AppSpinner spinner2 = (AppSpinner) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.spinner);
                        if (spinner2 != null) {
                            i = R.id.textViewPublic;
                            // The public label must be present for bind to succeed, though no
                            // field of the binding holds it.
                            AppCompatTextView textViewPublic = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewPublic);
                            if (textViewPublic != null) {
                                i = R.id.textViewTitle;
                                AppCompatTextView textViewTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textViewTitle);
                                if (textViewTitle != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    return new ModifyProfileInfoBinding((ConstraintLayout) root, buttonBack2, buttonSave2, checkboxShowInProfile2, progressIndicator2, spinner2, textViewPublic, textViewTitle, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
