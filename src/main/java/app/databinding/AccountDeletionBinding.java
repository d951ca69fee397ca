/*
 * Abstract data-binding class for the account deletion screen. It keeps three buttons and a
 * progress indicator as final fields and declares a view-model setter for a concrete subclass to
 * implement. It inflates its layout through DataBindingUtil, which returns that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel;

public abstract class AccountDeletionBinding extends ViewDataBinding {

    /**
     * Only the three buttons and the progress indicator are kept in fields; the image and the two
     * text views are passed in but not stored here.
     */
    public AccountDeletionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton firstButton,
            MaterialButton secondButton,
            MaterialButton thirdButton,
            AppCompatImageView imageView,
            CircularProgressIndicator progressIndicator,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setViewModel(AccountDeletionViewModel viewModel);

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final CircularProgressIndicator progressIndicator;

    public static final int includes = 0;

    public AccountDeletionViewModel viewModel;

    /**
     * With attachToRoot false the inflated view is not added to root, which then only supplies
     * layout parameters; the result is the binding DataBindingUtil creates for that layout.
     */
    public static AccountDeletionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_account_deletion, root, attachToRoot);
    }
}
