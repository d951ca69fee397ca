/*
 * Declares the one injection hook that hands a ChangePasswordFragment its dependencies.
 */
package changepassword;

import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordFragment;

public interface ChangePasswordInjector {
    void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
