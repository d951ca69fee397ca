/*
 * Abstract data-binding class for the language selection page. It holds two check boxes, a search
 * field and the language list, keeps a listener as its view-model, and inflates its layout through
 * DataBindingUtil into the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompLanguageFragment;

public abstract class LanguageSelectBinding extends ViewDataBinding {

    public static final int includes = 0;

    public ProfileCompLanguageFragment.LanguageListener viewModel;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatEditText searchInput;

    public final RecyclerView languageList;

    /**
     * The title text view is taken as an argument, but only the four other views are kept in
     * fields.
     */
    public LanguageSelectBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox,
            AppCompatEditText searchInput,
            RecyclerView languageList,
            AppCompatTextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.searchInput = searchInput;
        this.languageList = languageList;
    }

    /**
     * The implementing class stores the listener and marks it dirty; its callbacks then read the
     * listener whenever an event fires.
     */
    public abstract void setViewModel(ProfileCompLanguageFragment.LanguageListener viewModel);

    public static LanguageSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_completion_language, root, attachToRoot);
    }
}
