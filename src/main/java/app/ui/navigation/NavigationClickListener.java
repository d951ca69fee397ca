/*
 * Click listener that maps an integer index, fixed at construction, to one navigation step on the
 * NavController found from a stored view. ButtonClickBinder creates one per button, and onClick
 * switches on the index. Some indices follow a named action or jump straight to a destination id,
 * and most pop the back stack with navigateUp. Indices 0 to 28 have their own case. Any other
 * value, negative ones included, falls to the default, which also pops.
 */
package app.ui.navigation;

import android.view.View;

import androidx.navigation.Navigation;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.LandingFragment;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.solvefen.mobile.android.features.authentication.login.LoginFragment;
import com.solvefen.mobile.android.features.authentication.onboarding.OnboardingFragment;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.authentication.termsAndPrivacy.TermsAndPrivacyPolicyFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionReasonFragment;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.common.CompletionFragment;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;
import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;

public final class NavigationClickListener implements View.OnClickListener {
     /**
      * Chooses the branch taken in onClick; it is set once and never changed.
      */
     public final int clickIndex;
     /**
      * Used here only to look up the NavController, so it must sit inside a NavHost's view
      * hierarchy when clicked, or findNavController throws.
      */
     public final View view;

     /**
      * Instantiates a new Navigation click listener.
      *
      * @param view       the view
      * @param clickIndex the click index
      */
     public NavigationClickListener(View view, int clickIndex) {
          this.clickIndex = clickIndex;
          // The switch has only a default branch, so every index stores the view and returns.
          switch (clickIndex) {
               default:
                    this.view = view;
                    return;
          }
     }

     /**
      * The clicked view is ignored; navigation always starts from the view given at construction.
      */
     @Override
     public final void onClick(View clickedView) {
          // Each case reads the owning fragment's index field before navigating.
          switch(this.clickIndex) {
               // Indices 0 and 1 leave the landing screen through its two actions, one to login
               // and one to onboarding.
               case 0:
                    int landingToLoginIndex = LandingFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.action_landingFragment_to_loginFragment, null);
                    return;
               case 1:
                    int landingToOnboardingIndex = LandingFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.action_landingFragment_to_onboardingFragment, null);
                    return;
               // Indices 2 and 3 pop back out of the forgot-password confirmation and
               // forgot-password screens. The boolean that navigateUp returns is not checked
               // anywhere in this switch.
               case 2:
                    int forgotConfirmationIndex = ForgotPasswordConfirmationFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 3:
                    int forgotPasswordIndex = ForgotPasswordFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // From login, index 4 navigates to the signup destination by its id, while index 5
               // uses the action to forgot password. For example, a button bound with index 5
               // opens forgot password.
               case 4:
                    int loginToSignupIndex = LoginFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.signupFragment, null);
                    return;
               case 5:
                    int loginToForgotIndex = LoginFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.action_loginFragment_to_forgot_password_fragment, null);
                    return;
               // Onboarding also goes to the signup destination by id, the same target as index 4.
               case 6:
                    int onboardingIndex = OnboardingFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.signupFragment, null);
                    return;
               // Signup returns to login through its own action rather than by popping the back
               // stack.
               case 7:
                    int signupIndex = SignupFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.action_signupFragment_to_loginFragment, null);
                    return;
               case 8:
                    int termsIndex = TermsAndPrivacyPolicyFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Indices 9 to 13 and 17 read no fragment field and only pop the back stack.
               case 9:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 10:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 11:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 12:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 13:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Index 14 opens forgot password by destination id, not through the login action
               // that index 5 uses.
               case 14:
                    Navigation.findNavController(this.view).navigate(R.id.forgotPasswordFragment, null);
                    return;
               // Indices 15, 16 and 18 pop back from the conversation, completion and
               // block-warning screens.
               case 15:
                    int conversationIndex = ConversationFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 16:
                    int completionIndex = CompletionFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 17:
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 18:
                    int blockWarningIndex = BlockUserWarningFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Discover (index 19) opens the preference-update destination, and profile discover
               // (index 20) opens the profile-completion one.
               case 19:
                    int discoverIndex = DiscoverFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.navigation_pref_update, null);
                    return;
               case 20:
                    int profileDiscoverIndex = ProfileDiscoverFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.profileCompletionFragment, null);
                    return;
               case 21:
                    int likeResponseIndex = LikeResponseFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Indices 21 and 22 both read LikeResponseFragment's field and both pop, so they
               // behave the same.
               case 22:
                    int likeResponseBackIndex = LikeResponseFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Index 23 is the only case that moves forward from my profile, to the
               // profile-update destination.
               case 23:
                    int myProfileIndex = MyProfileFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigate(R.id.navigation_profile_update, null);
                    return;
               // Indices 24 to 28 pop back from the profile-update screen and its alcohol, audio,
               // children and city pages.
               case 24:
                    int profileUpdateIndex = MyProfileUpdateFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 25:
                    int alcoholIndex = ModProfileAlcoholFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 26:
                    int audioIndex = ModProfileAudioFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 27:
                    int childrenIndex = ModProfileChildrenFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               case 28:
                    int cityIndex = ModProfileCityFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
               // Catches index 29 as well as every index outside 0 to 28, popping back as the
               // civil-status page does.
               default:
                    int civilStatusIndex = ModProfileCivilStatusFragment.defaultIndex;
                    Navigation.findNavController(this.view).navigateUp();
                    return;
          }
     }
}
