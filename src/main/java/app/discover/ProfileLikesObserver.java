/*
 * Handles the values a ProfileLikesFragment observes, with kind picking the branch. Kind 0 applies
 * a page of liked profiles, 1 shows an error snackbar, 2 toggles the loading overlay and spinner,
 * and 3 reacts to profile completeness and starts listening for new likes. Any other kind removes
 * a profile. The list views sit inside a nested profile-list binding, so most branches reach
 * through viewProfileList. Branches that change the list end by refreshing the navigation buttons
 * from the pager position and item count. Each branch casts the value to its expected type, so a
 * kind must match the data it observes.
 */
package app.discover;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel;
import com.solvefen.mobile.android.internals.exceptions.AppException;
import com.solvefen.mobile.android.internals.extensions.FIrebaseExtensionKt;

import app.databinding.AbstractProfileCompletionBinding;
import app.databinding.AbstractProfileLikesBinding;

import adapters.ProfileLikesAdapter;

import chat.list.SnackbarHelper;

import common.ListUpdate;

import result.Result;

public final class ProfileLikesObserver implements Observer {
    public final ProfileLikesFragment fragment;
    // Selects which observed value this instance handles.
    public final int kind;
    // The current listener for new likes, kept so a later true value replaces it.
    private static ListenerRegistration likesRegistration;

    public ProfileLikesObserver(ProfileLikesFragment fragment, int observe) {
        kind = observe;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                // A page of likes: a first page replaces the list, a next page is appended.
                ProfileLikesFragment fragment = this.fragment;
                ListUpdate page = (ListUpdate) t;
                ProfileLikesAdapter adapter = fragment.adapter;
                // Unlike the discover observer, this branch does not reset the pager position on a
                // first page. It only clears the list, using the size read before clearing.
                if (!page.isNextPage) {
                    int size = adapter.profiles.size();
                    adapter.profiles.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                }
                // Appended items start at the current size, so 3 kept items plus 4 new ones are
                // announced at positions 3 to 6.
                int start = adapter.profiles.size();
                adapter.profiles.addAll(page.items);
                int count = page.items.size();
                adapter.notifyItemRangeInserted(start, count);
                AbstractProfileLikesBinding binding = fragment.binding;
                AppCompatTextView noLikes = binding.textViewNoLikes;
                // The no-likes message shows exactly when the adapter is empty, and the actions
                // are enabled only when it is not.
                SnackbarHelper.setVisible(noLikes, fragment.adapter.getItemCount() == 0);
                AbstractProfileLikesBinding actionsBinding = fragment.binding;
                LinearLayoutCompat actions = actionsBinding.viewProfileList.linearProfileActions;
                SnackbarHelper.setEnabled(actions, fragment.adapter.getItemCount() > 0);
                AbstractProfileLikesBinding pagerBinding = fragment.binding;
                int currentItem = pagerBinding.viewProfileList.viewPager.getCurrentItem();
                fragment.updateNavigationButtons(currentItem, fragment.adapter.getItemCount());
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                AppException error = (AppException) t;
                // A snackbar appears only if the exception resolves to a message and the fragment
                // still has a view.
                String message = error.resolveMessage(fragment.requireContext());
                if (message != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        SnackbarHelper.showSnackbar(view, message, -1);
                    }
                }
                return;
            }
            case 2: {
                ProfileLikesFragment fragment = this.fragment;
                Boolean loading = (Boolean) t;
                AbstractProfileLikesBinding binding = fragment.binding;
                // The overlay and spinner live inside the nested profile-list binding.
                AbstractProfileCompletionBinding profileList = binding.viewProfileList;
                View overlay = profileList.viewDivider;
                SnackbarHelper.setVisible(overlay, loading);
                CircularProgressIndicator progress = profileList.progressCircular;
                SnackbarHelper.setVisible(progress, loading);
                return;
            }
            case 3: {
                // Whether the profile is complete; once it is, new likes are listened for.
                ProfileLikesFragment fragment = this.fragment;
                Boolean complete = (Boolean) t;
                AbstractProfileLikesBinding binding = fragment.binding;
                LinearLayoutCompat completeProfile = binding.viewProfileList.linearCompleteProfile;
                // Unlike the discover screen, only the completion prompt is toggled here; the
                // actions and pager stay as they are.
                SnackbarHelper.setVisible(completeProfile, !complete);
                // Each true value replaces the previous snapshot listener. The listener is tied to the
                // activity lifecycle rather than the fragment's, so its registration lasts as long
                // as the activity.
                if (complete) {
                    ProfileLikesViewModel viewModel = fragment.getViewModel();
                    ComponentActivity activity = fragment.requireActivity();
                    ProfileRepository repository = viewModel.profileRepository;
                    // The user id comes from the view model's repository. Without a signed-in user
                    // the result is a failure and no listener is added, so any earlier
                    // registration stays in place.
                    String userId = repository.authDatastore.getCurrentUserId();
                    Result result;
                    if (userId == null) {
                        AppException error = new AppException(R.string.error_user_not_found, null);
                        result = new Result.Failure(error);
                    } else {
                        FirestoreDatastore datastore = repository.firestoreDatastore;
                        // The query watches the likes subcollection under the user's document in
                        // the users collection.
                        CollectionReference likes = datastore.firestore.collection("users").document(userId).collection("likes");
                        result = new Result.Success<>(likes);
                    }
                    if (result instanceof Result.Success) {
                        Query query = (CollectionReference) ((Result.Success) result).data;
                        // The registration is static, so every observer and fragment instance
                        // shares it. Removing the old one first keeps at most one likes listener
                        // active at a time.
                        if (likesRegistration != null) {
                            likesRegistration.remove();
                        }
                        // Snapshots from the likes collection are delivered to the view model's
                        // listenForNewLikes.
                        likesRegistration = FIrebaseExtensionKt.addSnapshotListener(query, activity, viewModel::listenForNewLikes);
                    }
                }
                return;
            }
            default: {
                ProfileLikesFragment fragment = this.fragment;
                Profile profile = (Profile) t;
                // The navigation buttons are refreshed only when removeItem reports that a profile
                // was actually removed.
                if (fragment.adapter.removeItem(profile.getId())) {
                    AbstractProfileLikesBinding binding = fragment.binding;
                    int currentItem = binding.viewProfileList.viewPager.getCurrentItem();
                    fragment.updateNavigationButtons(currentItem, fragment.adapter.getItemCount());
                }
                return;
            }
        }
    }
}
