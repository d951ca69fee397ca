/*
 * Lets the generated component inject dependencies into a SendLikeFragment.
 */
package app.sendlike;

import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;

public interface SendLikeFragmentInjector {

    void inject(SendLikeFragment fragment);
}
