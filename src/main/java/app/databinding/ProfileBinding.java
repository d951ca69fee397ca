/*
 * Abstract binding for the fragment_profile layout. It exposes its RecyclerView and a
 * ProfileViewModel field that subclasses fill through setViewModel, and it inflates the layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Public and non-final, with no initializer, so it stays null until a subclass assigns it.
     */
    public ProfileViewModel viewModel;

    public static final int DEFAULT_INDEX = 0;

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ProfileViewModel ViewModel);

    /**
     * DataBindingUtil.inflate returns the binding built for fragment_profile. With attachToRoot
     * true the view is added to root; otherwise root only supplies layout parameters.
     */
    public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile, root, attachToRoot);
    }
}
