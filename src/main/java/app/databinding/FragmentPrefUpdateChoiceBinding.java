/*
 * Binds the views of a search-preference choice page: a list, a "required" checkbox with its
 * description, back and register buttons and a progress indicator. inflate builds the view tree
 * from the layout and hands the root to bind. bind looks up each child by id and constructs the
 * binding only once all are found, so a holder built this way never lacks a view. Callers keep the
 * returned object and reach the views through its public final fields, and getRoot gives the top
 * container to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of the choice page of the search preferences (layout fragment_pref_update_choice).
 */
public final class FragmentPrefUpdateChoiceBinding {
    /**
     * Top container of the page; bind fills it by casting the given root, so the layout's top view
     * must itself be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonRegister;
    public final AppCompatCheckBox checkboxRequired;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewRequiredDescription;

    /**
     * Only stores the references and does no lookup or check, so views passed here directly,
     * bypassing bind, may be null.
     */
    public FragmentPrefUpdateChoiceBinding(ConstraintLayout rootView, MaterialButton buttonBack, MaterialButton buttonRegister,
            AppCompatCheckBox checkboxRequired, CircularProgressIndicator progressIndicator, RecyclerView recyclerView,
            AppCompatTextView textViewRequiredDescription) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonRegister = buttonRegister;
        this.checkboxRequired = checkboxRequired;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.textViewRequiredDescription = textViewRequiredDescription;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPrefUpdateChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving parent lets the inflater take layout params from parent
        // without adding the view yet; the view is added below only when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_pref_update_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one found its view, so the first missing id ends
     * the chain and falls through to the throw. For example, if checkboxRequired is absent, both
     * buttons are found, i becomes R.id.checkboxRequired and the message carries that name.
     */
    public static FragmentPrefUpdateChoiceBinding bind(View root) {
        // i always holds the id being looked up, so the exception names the first missing view.
        int i = R.id.buttonBack;
        MaterialButton buttonBack = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (buttonBack != null) {
            i = R.id.buttonRegister;
            MaterialButton buttonRegister = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (buttonRegister != null) {
                i = R.id.checkboxRequired;
                AppCompatCheckBox checkboxRequired = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                if (checkboxRequired != null) {
                    i = R.id.progressIndicator;
                    CircularProgressIndicator progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                    if (progressIndicator != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                        if (recyclerView != null) {
                            i = R.id.textViewRequiredDescription;
                            AppCompatTextView textViewRequiredDescription = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                            if (textViewRequiredDescription != null) {
                                return new FragmentPrefUpdateChoiceBinding((ConstraintLayout) root, buttonBack, buttonRegister,
                                        checkboxRequired, progressIndicator, recyclerView, textViewRequiredDescription);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since a full success always returns inside
        // the nested ifs; getResourceName turns the numeric id into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
