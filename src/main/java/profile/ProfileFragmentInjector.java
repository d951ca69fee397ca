/*
 * Lets InjectableFragment inject a ProfileFragment through its generated component.
 */
package profile;

import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
