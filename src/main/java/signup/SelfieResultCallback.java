/*
 * Receives the results of both launchers that SelfieFragment registers, telling them apart by
 * kind. For a finished capture it shows the picture from the fragment's selectedUri, hides the
 * placeholder and shows the reset button. It then posts a ProfileUpdate holding a SelfieValue with
 * that uri on the default EventBus. For a permission answer it starts the capture through
 * takeSelfie when the permission is granted.
 */
package signup;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.profile.ProfileUpdate;
import chat.list.SnackbarHelper;

// Kind 0 handles the taken picture, any other kind the camera permission answer.
public final class SelfieResultCallback implements ActivityResultCallback {
    public final int kind;
    public final SelfieFragment fragment;

    public SelfieResultCallback(SelfieFragment selfieFragment, int i) {
        this.kind = i;
        this.fragment = selfieFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        SelfieFragment selfieFragment = this.fragment;
        switch (i) {
            case 0:
                // Both contracts deliver a Boolean, which is why the raw Object can be cast in
                // either branch. Here true means the camera app reported saving the picture to the
                // uri it was given.
                boolean success = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                // On false nothing changes on screen and nothing is posted.
                if (success) {
                    AppCompatImageView appCompatImageView = selfieFragment.selfieImage;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageURI(selfieFragment.selectedUri);
                        AppCompatImageView appCompatImageView2 = selfieFragment.defaultImage;
                        if (appCompatImageView2 != null) {
                            SnackbarHelper.setVisible(appCompatImageView2, false);
                            AppCompatImageButton appCompatImageButton = selfieFragment.resetButton;
                            if (appCompatImageButton != null) {
                                SnackbarHelper.setVisible(appCompatImageButton, true);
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
                    EventBus eventBus = EventBus.getDefault();

                    // The uri is read from the same field takeSelfie set before launching, so the
                    // posted value names the file just shown.
                    Uri value = selfieFragment.selectedUri;

                    ProfileUpdate.SelfieValue selfieValue = new ProfileUpdate.SelfieValue(value);
                    ProfileUpdate.ProfileUpdateBuilder builder = new ProfileUpdate.ProfileUpdateBuilder(selfieValue);
                    ProfileUpdate build = builder.build();
                    eventBus.post(build);
                }
                return;
            default:
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                // A denial does nothing; a new tap on the picture runs the permission check again.
                if (granted.booleanValue()) {
                    selfieFragment.takeSelfie();
                    return;
                }
                return;
        }
    }
}
