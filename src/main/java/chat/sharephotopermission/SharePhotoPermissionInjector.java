/*
 * Declares a single method that injects dependencies into the share-photo permission fragment.
 */
package chat.sharephotopermission;

import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;

public interface SharePhotoPermissionInjector {

    void inject(SharePhotoPermissionFragment fragment);


}
