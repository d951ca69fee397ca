/*
 * Binds the views of fragment_pref_update_language to final fields. inflate inflates the layout
 * unattached, adds its root to parent when asked, and passes the root to bind. bind looks up each
 * required view by id and throws on the first one missing, so a binding it returns never holds a
 * null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of the language page of the search preferences: the language grid, the required box and the buttons (layout fragment_pref_update_language).
 */
public final class FragmentPrefUpdateLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonRegister;
    public final AppCompatCheckBox checkboxRequired;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    public FragmentPrefUpdateLanguageBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonRegister, AppCompatCheckBox checkboxRequired, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonRegister = buttonRegister;
        this.checkboxRequired = checkboxRequired;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPrefUpdateLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand means the returned view is always the layout's
        // own root, never the parent, so the lookups and the cast in bind see the right view.
        View root = inflater.inflate(R.layout.fragment_pref_update_language, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrefUpdateLanguageBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = 0;
        i = R.id.buttonBack;
        // findChildViewById looks for the id among the root's child views.
        MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonBack == null) {
            // getResourceName turns the numeric id into its package-qualified name, such as the
            // name of buttonBack, so the message says which view is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.buttonRegister;
        MaterialButton buttonRegister = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonRegister == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.checkboxRequired;
        AppCompatCheckBox checkboxRequired = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (checkboxRequired == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        i = R.id.recyclerView;
        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root makes bind
        // throw a ClassCastException.
        return new FragmentPrefUpdateLanguageBinding((ConstraintLayout) root, buttonBack, buttonRegister, checkboxRequired, progressIndicator, recyclerView);
    }
}
