/*
 * Declares the profile list screen's bound views and presenter, and offers a static inflate that
 * builds the binding from its layout. The subclass wires the previous, dislike, like, next and
 * divider views to click listeners that call the presenter, so mPresenter is the state the two
 * classes share. All ten views passed in are stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import profilecompletion.ProfileCompletionPresenter;

public abstract class AbstractProfileCompletionBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final com.google.android.material.button.MaterialButton buttonComplete;
    public final androidx.appcompat.widget.AppCompatImageButton buttonDislike;
    public final androidx.appcompat.widget.AppCompatImageButton buttonLike;
    public final androidx.appcompat.widget.AppCompatImageButton buttonNext;
    public final androidx.appcompat.widget.AppCompatImageButton buttonPrevious;
    public final androidx.appcompat.widget.LinearLayoutCompat linearProfileActions;
    public final androidx.appcompat.widget.LinearLayoutCompat linearCompleteProfile;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;
    public final android.view.View viewDivider;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    // variables
    public ProfileCompletionPresenter mPresenter;

    
    public abstract void setPresenter(ProfileCompletionPresenter Presenter);

    /**
     * Parameters follow the field order except that linearCompleteProfile comes before
     * linearProfileActions. Each one is assigned by name, so the swapped order has no effect.
     */
    public AbstractProfileCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonComplete
        , androidx.appcompat.widget.AppCompatImageButton buttonDislike
        , androidx.appcompat.widget.AppCompatImageButton buttonLike
        , androidx.appcompat.widget.AppCompatImageButton buttonNext
        , androidx.appcompat.widget.AppCompatImageButton buttonPrevious
        , androidx.appcompat.widget.LinearLayoutCompat linearCompleteProfile
        , androidx.appcompat.widget.LinearLayoutCompat linearProfileActions
        , com.google.android.material.progressindicator.CircularProgressIndicator progressCircular
        , android.view.View viewDivider
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonComplete = buttonComplete;
        this.buttonDislike = buttonDislike;
        this.buttonLike = buttonLike;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.linearCompleteProfile = linearCompleteProfile;
        this.linearProfileActions = linearProfileActions;
        this.progressCircular = progressCircular;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever setPresenter last stored, or null before the first call.
     */
    public ProfileCompletionPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * DataBindingUtil inflates the fragment_profile_list layout and returns the binding it creates
     * for that layout, typed as this class. With attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    public static AbstractProfileCompletionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_profile_list, root, attachToRoot);
    }
}
