/*
 * Observes Profile values for ProfileFragment in one of two modes chosen by kind. Both modes
 * ignore null values, store the profile in the fragment's profileItem, and copy the voice message
 * from any existing profileLike. Kind 0 creates a new ProfileAdapter and installs it on the
 * recycler view. Any other kind updates the existing adapter in place, so a kind-0 pass must
 * already have set the adapter.
 */
package profile;

import androidx.lifecycle.Observer;

import app.databinding.ProfileBinding;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileLike;
import com.solvefen.mobile.android.features.main.home.profile.ProfileAdapter;
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileObserver implements Observer {
    /**
     * 0 creates the adapter, and any other value reuses it.
     */
    public final int kind;
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Profile profile;
        switch (this.kind) {
            case 0:
                ProfileFragment this$0 = this.fragment;
                profile = (Profile) obj;
                // Throws if the observer was built with a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (profile != null) {
                    ProfileItem profileItem = this$0.profileItem;
                    // Kotlin throws an uninitialized-property error if a lateinit field was never
                    // set, so the trailing throw null is never reached.
                    if (profileItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileItem");
                        throw null;
                    }
                    profileItem.profile = profile;
                    ProfileLike profileLike = profileItem.profileLike;
                    // The voice message is copied onto the new profile before the adapter reads
                    // it.
                    if (profileLike != null) {
                        profile.setProfileLikeVoiceMessage(profileLike.getVoiceMessage());
                    }
                    // The handler is bound to this fragment, so actions inside the list navigate
                    // from the fragment's view.
                    ProfileAdapter profileAdapter = new ProfileAdapter(profile, new ProfileActionHandler(this$0));
                    this$0.adapter = profileAdapter;
                    ProfileBinding profileBinding = this$0.dataBinding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    profileBinding.recyclerView.setAdapter(profileAdapter);
                    return;
                }
                return;
            default:
                ProfileFragment this$02 = this.fragment;
                profile = (Profile) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (profile != null) {
                    ProfileItem profileItem2 = this$02.profileItem;
                    if (profileItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("profileItem");
                        throw null;
                    }
                    profileItem2.profile = profile;
                    ProfileLike profileLike2 = profileItem2.profileLike;
                    if (profileLike2 != null) {
                        profile.setProfileLikeVoiceMessage(profileLike2.getVoiceMessage());
                    }
                    // Throws here if no kind-0 update has created the adapter yet.
                    ProfileAdapter profileAdapter2 = this$02.adapter;
                    if (profileAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    profileAdapter2.setProfile(profile);
                    // Refreshes positions starting at 0, with the count equal to the number of
                    // sections. For example, 3 sections refresh positions 0, 1 and 2.
                    int size = profile.getSections().size();
                    profileAdapter2.notifyItemRangeChanged(0, size);
                    return;
                }
                return;
        }
    }

    public ProfileObserver(ProfileFragment profileFragment, int i) {
        this.kind = i;
        this.fragment = profileFragment;
    }
}
