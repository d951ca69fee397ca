/*
 * Component contract that InjectedFragment uses to inject a SignupFragment's members.
 */
package app.ui3;

import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;

public interface FragmentInjector {

    void inject(SignupFragment registerFragment);

}
