package chat.sharephotopermission;

import android.view.View;

import ca.AppUtils;

import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.SelectedPhoto;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel$sendPhotoMessage$1;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionViewModel$updatePhotoSharingCondition$1;

import d.ViewBindings;

import java.util.Objects;

import nd.AppDispatchers;

import u.Intrinsics;

import z.ContextPermissions;

public final class SharePhotoClickListener implements View.OnClickListener {
    // 0-2: answers YES/NO/LATER, 3: next, 4: camera, others: clear the selected photo
    public final int kind;
    public final SharePhotoPermissionFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.YES);
                    return;
                }
            case 1:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.NO);
                    return;
                }
            case 2:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    fragment.selectAnswer(SharePhotoPermissionFragment.Answer.LATER);
                    return;
                }
            case 3:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    int ordinal = fragment.pageState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            SelectedPhoto selectedPhoto = fragment.selectedPhoto;
                            if (selectedPhoto != null) {
                                SharePhotoPermissionViewModel model = fragment.getViewModel();
                                Conversation conversation = fragment.conversation;
                                if (conversation == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("conversation");
                                    throw null;
                                }
                                Objects.requireNonNull(model);
                                model.loading.j(Boolean.TRUE);
                                AppUtils.launch(ViewBindings.getViewModelScope(model), AppDispatchers.background, null,
                                        new SharePhotoPermissionViewModel$sendPhotoMessage$1(model, conversation, selectedPhoto, null), 2,
                                        null);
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
                            String answer = selectedAnswer.value;
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(answer, "answer");
                            model.loading.j(Boolean.TRUE);
                            AppUtils.launch(ViewBindings.getViewModelScope(model), AppDispatchers.background, null,
                                    new SharePhotoPermissionViewModel$updatePhotoSharingCondition$1(model, conversation, answer, null),
                                    2, null);
                        }
                    }
                    return;
                }
            case 4:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
                    if (ContextPermissions.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                        fragment.openCamera();
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA", null);
                    }
                    return;
                }
            default:
                {
                    SharePhotoPermissionFragment fragment = this.fragment;
                    int requestCode = SharePhotoPermissionFragment.DEFAULT_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "");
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
