/*
 * Binds the app-language layout without data binding. inflate creates the view tree, and bind
 * looks up the three required views by id, failing fast if one is absent. The binding then just
 * holds those views alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

/**
 * View binding of the app-language page (layout fragment_app_language): the English switch, the
 * back and save buttons.
 */
public final class AppLanguageBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonSave;
    public final SwitchCompat switchCompat;

    public AppLanguageBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonSave, SwitchCompat switchCompat) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.switchCompat = switchCompat;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AppLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root, since an attached
        // inflate would return the parent instead; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_app_language, parent, false);
        // Passing attachToParent as true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppLanguageBinding bind(View root) {
        // Root must be a ConstraintLayout. The arguments must follow the constructor's order,
        // because the two buttons share a type and a swap would still compile.
        return new AppLanguageBinding((ConstraintLayout) root, find(root, R.id.buttonBack), find(root, R.id.buttonSave), find(root, R.id.switchCompat));
    }

    /**
     * Returns the view typed as the caller's variable; a view of another class throws
     * ClassCastException at the call, not the NullPointerException below.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
