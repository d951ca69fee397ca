/*
 * One object serves as both an activity-result callback and a LiveData observer, and the int kind
 * fixed at construction picks its behaviour. As a result callback, kind 0 opens the camera when
 * permission is granted, and every other kind shows the captured photo. As an observer, kind 2
 * advances or closes the page on success, kind 3 shows an error snackbar, and every other kind
 * toggles the loading UI. Both switches read the same field, so kind 0 used as an observer lands
 * in the loading branch.
 */
package chat.sharephotopermission;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.databinding.SharePhotoPermissionBinding;


import kotlin.jvm.internal.Intrinsics;

// Activity results: 0 camera permission, others photo taken.
// Observers: 2 success, 3 error, others loading.
public final class SharePhotoCallback implements ActivityResultCallback<Boolean>, Observer<Object> {
    /**
     * Chooses the branch in both onActivityResult and onChanged; see the class comment for which
     * values mean what.
     */
    public final int kind;
    public final SharePhotoPermissionFragment fragment;

    @Override
    public void onActivityResult(Boolean obj) {
        switch (this.kind) {
            case 0:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Boolean granted = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // A null result fails this check before it is unboxed.
                    Intrinsics.checkNotNullExpressionValue(granted, "granted");
                    // A refused permission does nothing here: no message, no retry.
                    if (granted) {
                        fragment.openCamera();
                    }
                    return;
                }
            default:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    // Unboxing here means a null result throws NullPointerException.
                    boolean photoTaken = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // A cancelled capture reports false, which leaves the current preview as it
                    // is.
                    if (photoTaken) {
                        fragment.showSelectedPhoto(fragment.getPendingPhotoUri());
                    }
                    return;
                }
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Boolean success = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    if (success) {
                        // Ordinal 0 is the answer page and reads selectedAnswer; ordinal 1
                        // navigates up; any other ordinal ignores the success.
                        int ordinal = fragment.pageState.ordinal();
                        View view;
                        // Trace: ordinal 0 with YES switches to the photo page; ordinal 0 with NO
                        // or LATER navigates up; ordinal 1 (after a photo was sent) navigates up.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                return;
                            }
                            view = fragment.getView();
                            // No view means the view is already destroyed, so there is nothing to
                            // navigate from.
                            if (view == null) {
                                return;
                            }
                        } else {
                            if (fragment.selectedAnswer == SharePhotoPermissionFragment.Answer.YES) {
                                // The state changes first so the next press of the next button
                                // (listener kind 3) sends the photo instead of the answer.
                                fragment.pageState = SharePhotoPermissionFragment.PageState.SHARE_PHOTO;
                                SharePhotoPermissionBinding sharePhotoPermissionBinding = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding);
                                LinearLayoutCompat linearLayoutCompat = sharePhotoPermissionBinding.linearAnswers;
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearAnswers");
                                // Hides the answer choices, shows the selfie preview, and swaps
                                // the message and button text for the photo step.
                                SnackbarHelper.setVisible(linearLayoutCompat, false);
                                SharePhotoPermissionBinding sharePhotoPermissionBinding2 = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding2);
                                ConstraintLayout constraintLayout = sharePhotoPermissionBinding2.layoutSelfiePreview;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutSelfiePreview");
                                SnackbarHelper.setVisible(constraintLayout, true);
                                SharePhotoPermissionBinding sharePhotoPermissionBinding3 = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding3);
                                sharePhotoPermissionBinding3.textMessage.setText(R.string.share_photo_message);
                                SharePhotoPermissionBinding sharePhotoPermissionBinding4 = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding4);
                                sharePhotoPermissionBinding4.buttonNext.setText(R.string.share_my_selfie);
                                SharePhotoPermissionBinding sharePhotoPermissionBinding5 = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding5);
                                // The camera (kind 4) and remove-photo (kind 5) listeners are
                                // attached only here, once YES has been accepted.
                                sharePhotoPermissionBinding5.layoutTakePhoto.setOnClickListener(new SharePhotoClickListener(fragment, 4));
                                SharePhotoPermissionBinding sharePhotoPermissionBinding6 = fragment.getBinding();
                                Intrinsics.checkNotNull(sharePhotoPermissionBinding6);
                                sharePhotoPermissionBinding6.buttonRemovePhoto.setOnClickListener(new SharePhotoClickListener(fragment, 5));
                                // Starts the photo step with no photo selected.
                                fragment.showSelectedPhoto(null);
                                return;
                            }
                            view = fragment.getView();
                            if (view == null) {
                                return;
                            }
                        }
                        Navigation.findNavController(view).navigateUp();
                    }
                    return;
                }
            case 3:
                {
                    Fragment fragment = this.fragment;
                    AppException exc = (AppException) obj;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // requireContext throws if the fragment is detached; a null display message
                    // means no snackbar is shown.
                    String message = exc.getDisplayMessage(fragment.requireContext());
                    if (message != null) {
                        // The snackbar needs both a message and a live view.
                        View view = fragment.getView();
                        if (view != null) {
                            SnackbarHelper.showSnackbar(view, message, -1);
                        }
                    }
                    return;
                }
            default:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Boolean loading = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    SharePhotoPermissionBinding sharePhotoPermissionBinding = fragment.getBinding();
                    Intrinsics.checkNotNull(sharePhotoPermissionBinding);
                    MaterialButton materialButton = sharePhotoPermissionBinding.buttonNext;
                    Intrinsics.checkNotNullExpressionValue(materialButton, "buttonNext");
                    // A true loading value disables the button and shows the progress indicator;
                    // false does the reverse. A null value would throw when unboxed.
                    SnackbarHelper.setActive(materialButton, !loading);
                    CircularProgressIndicator circularProgressIndicator = sharePhotoPermissionBinding.progressIndicator;
                    SnackbarHelper.setVisible(circularProgressIndicator, loading);
                    return;
                }
        }
    }

    public SharePhotoCallback(SharePhotoPermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
