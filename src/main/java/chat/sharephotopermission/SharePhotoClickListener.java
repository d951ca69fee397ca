/*
 * One click listener type handles every button on the share-photo permission page, picking its
 * action from kind. Kinds 0 to 2 record an answer. Kind 3 is the next button and sends either the
 * chosen answer or the chosen photo to the view model, depending on the fragment's pageState. Kind
 * 4 opens the camera or first requests camera permission, and any other kind clears the selected
 * photo.
 */
package chat.sharephotopermission;

import android.content.pm.PackageManager;
import android.view.View;

import util.AppUtils;

import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.SelectedPhoto;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class SharePhotoClickListener implements View.OnClickListener {
    // 0-2: answers YES/NO/LATER, 3: next, 4: camera, others: clear the selected photo
    public final int kind;
    /**
     * The fragment whose state, view model and launchers every branch uses.
     */
    public final SharePhotoPermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.YES);
                    return;
                }
            case 1:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.NO);
                    return;
                }
            case 2:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.LATER);
                    return;
                }
            case 3:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // Ordinal 0 sends the selected answer, and ordinal 1 sends the selected photo.
                    // With nothing selected, or with any other ordinal, the click does nothing.
                    int ordinal = fragment.pageState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            SelectedPhoto selectedPhoto = fragment.selectedPhoto;
                            if (selectedPhoto != null) {
                                SharePhotoPermissionViewModel model = fragment.getViewModel();
                                Conversation conversation = fragment.conversation;
                                // conversation must be set before this button is pressed;
                                // otherwise the Kotlin intrinsic throws
                                // UninitializedPropertyAccessException, and the following throw is
                                // never reached.
                                if (conversation == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("conversation");
                                    throw null;
                                }
                                Objects.requireNonNull(model);
                                model.sendPhotoMessage(conversation, selectedPhoto);
                            }
                        }
                    } else {
                        SharePhotoPermissionFragment.Answer selectedAnswer = fragment.selectedAnswer;
                        if (selectedAnswer != null) {
                            SharePhotoPermissionViewModel model = fragment.getViewModel();
                            Conversation conversation = fragment.conversation;
                            if (conversation == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("conversation");
                                throw null;
                            }
                            // The answer's value string is what reaches the view model, not the
                            // enum constant.
                            String answer = selectedAnswer.value;
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(answer, "answer");
                            model.updatePhotoSharingCondition(conversation, answer);
                        }
                    }
                    return;
                }
            case 4:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // When permission is already granted the camera opens at once; otherwise the
                    // permission request is launched and the grant is handled by the launcher's
                    // callback.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        fragment.openCamera();
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA", null);
                    }
                    return;
                }
            default:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    // Passing null clears the preview and the selected photo shown by the
                    // fragment.
                    fragment.showSelectedPhoto(null);
                    return;
                }
        }
    }

    public SharePhotoClickListener(SharePhotoPermissionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
