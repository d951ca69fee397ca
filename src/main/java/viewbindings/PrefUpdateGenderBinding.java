/*
 * Binds the gender preference screen: bind resolves the back and register buttons, three radio
 * buttons and a progress indicator by id, once per call.
 */
package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_pref_update_gender; bound by PrefUpdateGenderFragment.
 */
public final class PrefUpdateGenderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton buttonBack;
    @NonNull public final MaterialButton buttonRegister;
    @NonNull public final AppCompatRadioButton radioButtonBoth;
    @NonNull public final AppCompatRadioButton radioButtonFemale;
    @NonNull public final AppCompatRadioButton radioButtonMale;
    @NonNull public final CircularProgressIndicator progressIndicator;

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each lookup
     * searches view and its descendants and yields null for an id the layout lacks.
     */
    private PrefUpdateGenderBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.buttonBack = view.findViewById(R.id.buttonBack);
        this.buttonRegister = view.findViewById(R.id.buttonRegister);
        this.radioButtonBoth = view.findViewById(R.id.radioButtonBoth);
        this.radioButtonFemale = view.findViewById(R.id.radioButtonFemale);
        this.radioButtonMale = view.findViewById(R.id.radioButtonMale);
        this.progressIndicator = view.findViewById(R.id.progressIndicator);
    }

    /**
     * The only entry point, since the constructor is private; calling it twice builds two bindings
     * over the same views.
     */
    @NonNull
    public static PrefUpdateGenderBinding bind(@NonNull View view) {
        return new PrefUpdateGenderBinding(view);
    }

    /**
     * The ViewBinding root, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
