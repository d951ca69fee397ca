/*
 * Declares the call the Hilt component makes to inject LikeResponseFragment; HiltBaseFragment
 * invokes it on the first attach.
 */
package app.likeresponse;

import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;

/**
 * Like response fragment injector
 */
public interface LikeResponseInjector {
    void inject(LikeResponseFragment likeResponseFragment);
}
