/*
 * Handles the two outcomes of a prompt in MyProfileFragment: confirm logs the user out through the
 * fragment's view model, and dismiss navigates to the account deletion reason screen.
 */
package app.myprofile;

import android.view.View;

import androidx.navigation.Navigation;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel;

import java.util.Objects;

import util.AppUtils;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class MyProfileActions implements MyProfileFragment.ProfileActionListener {

    public final MyProfileFragment fragment;

    public MyProfileActions(MyProfileFragment myProfileFragment) {
        this.fragment = myProfileFragment;
    }

    @Override
    public void onConfirm() {
        MyProfileFragment myProfileFragment = this.fragment;
        MyProfileViewModel viewModel = myProfileFragment.getViewModel();
        // Throws NullPointerException instead of calling logout when the fragment has no view
        // model.
        Objects.requireNonNull(viewModel);
        viewModel.logout();
    }

    @Override
    public void onDismiss() {
        View view = this.fragment.getView();
        // Before the view exists or after it is destroyed there is no nav controller to find, so
        // the navigation is skipped.
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.accountDeletionReasonFragment, null);
        }
    }
}
