/*
 * Handles profile actions for ProfileFragment. Deleting a profile opens the block-user warning
 * screen, and selecting one opens the report-user screen. Both serialize the profile's
 * SimpleProfile to JSON with Gson and pass it under the "profileStr" key. Nothing happens while
 * the fragment has no view.
 */
package profile;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ui2.ProfileListener;

import block.BlockUserWarningFragmentArgs;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;

import com.google.gson.Gson;

import report.ReportUserFragmentArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionHandler implements ProfileListener {
    public final ProfileFragment fragment;

    @Override
    public void onProfileDeleted(Profile profile) {
        // A null profile throws here instead of failing later during serialization.
        Intrinsics.checkNotNullParameter(profile, "profile");
        View view = this.fragment.getView();
        if (view != null) {
            SimpleProfile simpleProfile = profile.getSimpleProfile();
            String json = new Gson().toJson(simpleProfile);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(simpleProfile)");
            // The args object only carries the JSON string. The bundle is built by hand with the
            // same key that the destination reads.
            BlockUserWarningFragmentArgs blockUserArgs = new BlockUserWarningFragmentArgs(json);
            NavController navController = Navigation.findNavController(view);
            Bundle bundle = new Bundle();
            bundle.putString("profileStr", blockUserArgs.profileStr);
            navController.navigate(R.id.blockUserWarningFragment, bundle);
        }
    }

    @Override
    public void onProfileSelected(Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        View view = this.fragment.getView();
        if (view != null) {
            SimpleProfile simpleProfile = profile.getSimpleProfile();
            String json = new Gson().toJson(simpleProfile);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(simpleProfile)");
            // The thread id is always an empty string here, so the report screen receives "" under
            // "threadId" rather than a missing key.
            ReportUserFragmentArgs reportUserFragmentArgs = new ReportUserFragmentArgs("", json);
            NavController navController = Navigation.findNavController(view);
            Bundle bundle = new Bundle();
            bundle.putString("threadId", reportUserFragmentArgs.threadId);
            bundle.putString("profileStr", reportUserFragmentArgs.profileStr);
            navController.navigate(R.id.reportUserFragment, bundle);
        }
    }

    /**
     * Keeps the fragment so each action can look up its current view at the time of the call.
     */
    public ProfileActionHandler(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }
}
