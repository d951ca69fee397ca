/*
 * Members-injection hook; HiltBaseFragment casts its generated component to this.
 */
package profilecompletion2;

import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;

public interface ProfileCompletionInjector {
    void inject(ProfileCompletionFragment frag);
}
