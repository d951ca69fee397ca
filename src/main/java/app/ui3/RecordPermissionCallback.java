/*
 * One callback object serves ten targets. Each constructor fixes kind from its target's type, and
 * each interface method casts target back for the kinds it serves. onChanged handles LiveData
 * values for kinds 0, 4, 7, 8 and 9. onActivityResult handles Boolean results read as granted for
 * kinds 2, 5 and 6. onMenuItemClick serves kind 3 and onNavigationItemSelected serves kind 1. Any
 * other kind reaching a method falls into that method's fallback branch or cast, which assumes a
 * specific target type.
 */
package app.ui3;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import app.profile.PreferenceUpdatedEvent;
import app.profile.ProfileCompletedEvent;
import app.profile.ShortPreferenceSavedEvent;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.main.MainActivity;
import com.solvefen.mobile.android.features.main.home.HomeFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateGenderFragment;

import app.ui.viewholder.SectionViewHolder;

import viewbindings.PrefUpdateGenderBinding;

import permission.PermissionRequester;

public final class RecordPermissionCallback implements Observer, com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, androidx.activity.result.ActivityResultCallback<Boolean>, PopupMenu.OnMenuItemClickListener {
    /**
     * Typed only as Object, and kind tells which class it holds.
     */
    public final Object target;
    /**
     * Set by the constructor overload: 0 Signup, 1 Home, 2 LikeResponse, 3 SectionViewHolder, 4
     * ProfileCompletion, 5 PermissionRequester, 6 SendLike, 7 ShortPreference, 8 PrefUpdateGender,
     * 9 View.
     */
    public final int kind;

    public RecordPermissionCallback(SignupFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public RecordPermissionCallback(HomeFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public RecordPermissionCallback(LikeResponseFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public RecordPermissionCallback(SectionViewHolder target) {
        this.kind = 3;
        this.target = target;
    }

    public RecordPermissionCallback(ProfileCompletionFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public RecordPermissionCallback(PermissionRequester target) {
        this.kind = 5;
        this.target = target;
    }

    public RecordPermissionCallback(SendLikeFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public RecordPermissionCallback(ShortPreferenceFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public RecordPermissionCallback(PrefUpdateGenderFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public RecordPermissionCallback(View target) {
        this.kind = 9;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        // Kinds other than 0, 4, 7 and 8 reach default, where target is cast to View.
        switch (kind) {
            case 0: {
                Fragment fragment = (SignupFragment) this.target;
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws on a null success before it is unboxed below.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    // Opens MainActivity and then finishes the host activity, so back does not
                    // return to signup. A false value does nothing.
                    fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                    fragment.requireActivity().finish();
                    return;
                }
                return;
            }
            case 4: {
                Fragment fragment = (ProfileCompletionFragment) this.target;
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    // The event is posted before the view check, so subscribers hear of completion
                    // even when a missing view skips navigation.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileCompletedEvent());
                    View view = fragment.getView();
                    if (view != null) {
                        Navigation.findNavController(view).navigate(R.id.action_profileCompletionFragment_to_completionFragment, null);
                        return;
                    }
                    return;
                }
                return;
            }
            // Same shape as kind 4, with its own event and destination.
            case 7: {
                Fragment fragment = (ShortPreferenceFragment) this.target;
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    // As in kind 4, the event goes out even if the view is gone and no navigation
                    // happens.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShortPreferenceSavedEvent());
                    View view = fragment.getView();
                    if (view != null) {
                        Navigation.findNavController(view).navigate(R.id.action_shortPreferenceFragment_to_shortPrefSuccessFragment, null);
                        return;
                    }
                    return;
                }
                return;
            }
            // success must be non-null, since !success unboxes it.
            case 8: {
                PrefUpdateGenderFragment fragment = (PrefUpdateGenderFragment) this.target;
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PrefUpdateGenderBinding binding = fragment.binding;
                // checkNotNull throws if the fragment has no binding at this point.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                MaterialButton button = (MaterialButton) binding.buttonRegister;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.buttonRegister");
                // The button gets the opposite flag of the indicator. For example, true passes
                // false here and true below, and false does the reverse.
                SnackbarHelper.setShown(button, !success);
                PrefUpdateGenderBinding progressBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressBinding);
                CircularProgressIndicator indicator = (CircularProgressIndicator) progressBinding.progressIndicator;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(indicator, "binding.progressIndicator");
                SnackbarHelper.setVisible(indicator, success.booleanValue());
                return;
            }
            // Kind 9 lands here, and target is treated as a View.
            default: {
                View view = (View) this.target;
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    // Navigates up through the view's NavController first and then posts
                    // PreferenceUpdatedEvent. On false, neither happens.
                    Navigation.findNavController(view).navigateUp();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PreferenceUpdatedEvent());
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Boolean obj) {
        switch (kind) {
            case 2: {
                // Kind 2 starts recording on the fragment only when the result is true.
                LikeResponseFragment fragment = (LikeResponseFragment) this.target;
                Boolean granted = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
                // A false result is ignored in all three kinds.
                if (granted) {
                    fragment.startRecording();
                    return;
                }
                return;
            }
            // Kind 5 calls onPermissionGranted on the requester, and nothing is called for false.
            case 5: {
                PermissionRequester fragment = (PermissionRequester) this.target;
                Boolean granted = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
                if (granted) {
                    fragment.onPermissionGranted();
                    return;
                }
                return;
            }
            // Kind 6 reaches here, and initRecorder runs only on true.
            default: {
                SendLikeFragment fragment = (SendLikeFragment) this.target;
                Boolean granted = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
                if (granted) {
                    fragment.initRecorder();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Serves kind 3 by casting target to SectionViewHolder without checking kind.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The holder's two actions, items and otherItems, may each be null.
        SectionViewHolder viewHolder = (SectionViewHolder) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        int itemId = item.getItemId();
        kotlin.jvm.functions.Function0<kotlin.Unit> action;
        // menu_block runs otherItems and menu_report runs items. Any other id, or a null action,
        // does nothing.
        if (itemId == R.id.menu_block) {
            action = viewHolder.otherItems;
            if (action == null) {
                return true;
            }
        } else if (itemId != R.id.menu_report) {
            return true;
        } else {
            action = viewHolder.items;
            if (action == null) {
                return true;
            }
        }
        // Every path returns true, so the popup treats each click as handled even when no action
        // ran.
        action.invoke();
        return true;
    }

    /**
     * Kind 1: the home screen's bottom navigation shows the pager page of the picked item
     * (discover 0, conversations 1, profile 2); the pager does not swipe, so this is its only way.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        HomeFragment fragment = (HomeFragment) this.target;
        int itemId = item.getItemId();
        // Any id that is neither menu_conversations nor menu_profile maps to page 0. For example,
        // menu_profile gives 2.
        int page = itemId == R.id.menu_conversations ? 1 : itemId == R.id.menu_profile ? 2 : 0;
        // false turns off the smooth scroll, so the page changes at once.
        fragment.getBinding().viewPager.setCurrentItem(page, false);
        // Returning true marks the tapped item as the selected one in the bar.
        return true;
    }
}
