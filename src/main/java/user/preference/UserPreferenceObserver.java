/*
 * Handles LiveData updates for the user preference fragment, with kind choosing how each value is
 * read. Kind 0 takes a PreferenceInfo, copies its gender and preference into the fragment's
 * adapter and rebinds every row. Any other kind treats the value as an AppException and shows its
 * message in a snackbar.
 */
package user.preference;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceFragment;
import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel;
import com.solvefen.mobile.android.internals.exceptions.AppException;

public final class UserPreferenceObserver implements Observer {
    public final int kind;
    public final UserPreferenceFragment fragment;

    public UserPreferenceObserver(UserPreferenceFragment userPreferenceFragment, int i) {
        this.kind = i;
        this.fragment = userPreferenceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                UserPreferenceFragment userPreferenceFragment = this.fragment;
                UserPreferenceViewModel.PreferenceInfo preferenceInfo = (UserPreferenceViewModel.PreferenceInfo) obj;
                UserPreferenceAdapter adapter = userPreferenceFragment.adapter;
                adapter.gender = preferenceInfo.userGender;
                adapter.userPreference = preferenceInfo.preference;
                int length = adapter.preferenceTypes.length;
                // The range covers every row, because gender and preference can change any row's
                // subtitle.
                adapter.notifyItemRangeChanged(0, length);
                return;
            }
            default: {
                Fragment errorFragment = this.fragment;
                AppException appException = (AppException) obj;
                // requireContext throws if the fragment is detached when the error arrives.
                String message = appException.getErrorMessage(errorFragment.requireContext());
                // Nothing is shown when the exception has no message or the fragment has no view.
                if (message != null) {
                    View view = errorFragment.getView();
                    if (view != null) {
                        SnackbarHelper.showSnackbar(view, message, -1);
                    }
                }
                return;
            }
        }
    }
}
