/*
 * Handles taps on the selfie screen for SelfieFragment, which creates one instance for the picture
 * and one for the reset button and picks the behaviour with kind. A tap on the picture checks the
 * camera permission and then either starts a capture through takeSelfie or asks for the
 * permission, whose answer arrives in SelfieResultCallback. The reset kind clears the fragment's
 * selection and reverts its views, writing the fragment's selectedUri and reading its view fields
 * directly.
 */
package signup;

import android.content.pm.PackageManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import chat.list.SnackbarHelper;
import org.greenrobot.eventbus.EventBus;
import app.profile.ProfileUpdate;

// Kind 0 takes a selfie, any other kind resets the selection.
public final class SelfieClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SelfieFragment fragment;

    public SelfieClickListener(SelfieFragment selfieFragment, int i) {
        this.kind = i;
        this.fragment = selfieFragment;
    }

    public final void onClick(View view) {
        int i = this.kind;
        SelfieFragment selfieFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                Context context = selfieFragment.requireContext();
                // When the permission is already held, the capture starts at once. Otherwise the
                // request goes to permissionLauncher, and SelfieResultCallback kind 1 calls
                // takeSelfie only if the user grants it, so a denial leaves the screen unchanged.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    selfieFragment.takeSelfie();
                } else {
                    selfieFragment.permissionLauncher.launch("android.permission.CAMERA", null);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                AppCompatImageView appCompatImageView = selfieFragment.selfieImage;
                if (appCompatImageView != null) {
                    // Clears the shown picture and the selected one, posts the empty selfie and
                    // brings the placeholder back.
                    appCompatImageView.setImageURI(null);
                    // Uri.EMPTY rather than null keeps selectedUri non-null, matching how
                    // SelfieFragment initialises it; the posted SelfieValue carries null instead.
                    selfieFragment.selectedUri = Uri.EMPTY;
                    EventBus.getDefault().post(new ProfileUpdate.ProfileUpdateBuilder(new ProfileUpdate.SelfieValue(null)).build());
                    AppCompatImageView appCompatImageView2 = selfieFragment.defaultImage;
                    if (appCompatImageView2 != null) {
                        SnackbarHelper.setVisible(appCompatImageView2, true);
                        AppCompatImageButton appCompatImageButton = selfieFragment.resetButton;
                        if (appCompatImageButton != null) {
                            SnackbarHelper.setVisible(appCompatImageButton, false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buttonReset");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageViewDefault");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    throw null;
                }
        }
    }
}
