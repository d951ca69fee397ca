/*
 * Declares the binding type for the profile likes screen: a like button, a no-likes message and an
 * included profile list binding, bound to a view model, a click callback and a presenter. The
 * included binding and the no-likes text are each also exposed under a second field name.
 * getPresenter and setPresenter wrap likesData, so callers using those names still go through the
 * subclass's setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import profilecompletion.ProfileCompletionPresenter;

public abstract class AbstractProfileLikesBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public Function0<Unit> onClickCallback;
    public ProfileLikesViewModel viewModel;
    public ProfileCompletionPresenter likesData;
    public final MaterialButton likeButton;
    public final AppCompatTextView noLikesText;
    public final AbstractProfileCompletionBinding includedLayout;
    // The names the likes screen reads these views under.
    public final AbstractProfileCompletionBinding viewProfileList;
    public final AppCompatTextView textViewNoLikes;

    public abstract void setViewModel(ProfileLikesViewModel viewModel);
    public abstract void setOnClickCallback(Function0<Unit> onClickCallback);
    public abstract void setLikesData(ProfileCompletionPresenter likesData);

    /** The likes screen's name for likesData. */
    public ProfileCompletionPresenter getPresenter() {
        return likesData;
    }

    /**
     * Routes through setLikesData instead of assigning the field, so the subclass marks the
     * presenter dirty and rebinds; in ProfileLikesBinding that is what passes the presenter on to
     * the included layout.
     */
    public void setPresenter(ProfileCompletionPresenter presenter) {
        setLikesData(presenter);
    }

    public AbstractProfileLikesBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton likeButton, AppCompatTextView noLikesText, AbstractProfileCompletionBinding includedLayout) {
    super(bindingComponent, root, localFieldCount);

        this.likeButton = (MaterialButton)likeButton;
        this.noLikesText = (AppCompatTextView)noLikesText;
        this.includedLayout = includedLayout;
        // Both aliases are assigned from the same references, so either name reaches the same
        // binding or view object.
        this.viewProfileList = includedLayout;
        this.textViewNoLikes = this.noLikesText;
    }

    public static AbstractProfileLikesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_likes, root, attachToRoot);
    }
}
