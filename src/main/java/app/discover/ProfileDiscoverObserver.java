/*
 * Reacts to the values a ProfileDiscoverFragment observes, with kind choosing the handler. Kind 0
 * applies a page of profiles to the pager adapter, 1 shows an error as a snackbar, 2 toggles the
 * loading overlay and spinner, and 3 drops a removed profile. Any other kind shows or hides the
 * pager and actions according to profile completeness. Each branch casts the incoming value to the
 * type its kind expects, so an instance must only observe data of that type. The page and removal
 * branches finish by refreshing the action buttons from the pager position and item count.
 */
package app.discover;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.AbstractProfileCompletionBinding;

import adapters.ProfilePagerAdapter;

import chat.list.SnackbarHelper;

import common.ListUpdate;

public final class ProfileDiscoverObserver implements Observer {
    public final ProfileDiscoverFragment fragment;
    // Selects which observed value this instance handles.
    public final int kind;

    public ProfileDiscoverObserver(ProfileDiscoverFragment fragment, int observe) {
        kind = observe;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                // A page of profiles: a first page replaces the list, a next page is appended.
                ProfileDiscoverFragment fragment = this.fragment;
                ListUpdate page = (ListUpdate) t;
                // On a first page, the pager jumps to item 0 without animation before the old
                // items are removed.
                if (!page.isNextPage) {
                    AbstractProfileCompletionBinding binding = fragment.binding;
                    binding.viewPager.setCurrentItem(0, false);
                }
                ProfilePagerAdapter adapter = fragment.adapter;
                if (!page.isNextPage) {
                    // The old size is read before clearing, so the removal notice covers every old
                    // item; with 8 items it reports positions 0 through 7.
                    int size = adapter.profiles.size();
                    adapter.profiles.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                }
                // New items go after whatever remains. With 10 kept and 5 arriving, positions 10
                // to 14 are announced as inserted; after a first page the start is 0.
                int start = adapter.profiles.size();
                adapter.profiles.addAll(page.items);
                int count = page.items.size();
                adapter.notifyItemRangeInserted(start, count);
                AbstractProfileCompletionBinding binding = fragment.binding;
                LinearLayoutCompat actions = binding.linearProfileActions;
                // The actions are enabled only while the adapter holds at least one item.
                SnackbarHelper.setEnabled(actions, fragment.adapter.getItemCount() > 0);
                AbstractProfileCompletionBinding currentBinding = fragment.binding;
                int currentItem = currentBinding.viewPager.getCurrentItem();
                fragment.updateActionButtons(currentItem, fragment.adapter.getItemCount());
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                AppException error = (AppException) t;
                // Nothing is shown when the exception resolves to no message or the fragment
                // currently has no view.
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
                ProfileDiscoverFragment fragment = this.fragment;
                Boolean loading = (Boolean) t;
                AbstractProfileCompletionBinding binding = fragment.binding;
                View overlay = binding.viewDivider;
                SnackbarHelper.setVisible(overlay, loading);
                CircularProgressIndicator progress = binding.progressCircular;
                SnackbarHelper.setVisible(progress, loading);
                return;
            }
            case 3: {
                ProfileDiscoverFragment fragment = this.fragment;
                Profile profile = (Profile) t;
                // The buttons are refreshed only when removeById reports that a matching profile
                // was removed.
                if (fragment.adapter.removeById(profile.getId())) {
                    AbstractProfileCompletionBinding binding = fragment.binding;
                    int currentItem = binding.viewPager.getCurrentItem();
                    fragment.updateActionButtons(currentItem, fragment.adapter.getItemCount());
                }
                return;
            }
            default: {
                // Whether the profile is complete.
                ProfileDiscoverFragment fragment = this.fragment;
                Boolean complete = (Boolean) t;
                AbstractProfileCompletionBinding binding = fragment.binding;
                LinearLayoutCompat completeProfile = binding.linearCompleteProfile;
                // An incomplete profile shows the completion prompt and hides the actions and the
                // pager; a complete one does the reverse.
                SnackbarHelper.setVisible(completeProfile, !complete);
                AbstractProfileCompletionBinding actionsBinding = fragment.binding;
                LinearLayoutCompat actions = actionsBinding.linearProfileActions;
                SnackbarHelper.setVisible(actions, complete);
                AbstractProfileCompletionBinding pagerBinding = fragment.binding;
                ViewPager2 pager = pagerBinding.viewPager;
                SnackbarHelper.setVisible(pager, complete);
                return;
            }
        }
    }
}
