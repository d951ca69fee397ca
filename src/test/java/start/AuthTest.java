/*
 * Walks the authentication activity's flows: log in, landing to onboarding and its agreement link,
 * the paged sign-up, the selfie reset, the terms screen and the forgotten-password screens. open
 * builds and sets up AuthenticationActivity. current drains the main looper before returning the
 * navigation host's primary fragment, so it both lets pending navigation finish and reports the
 * screen shown. Flows that end in an asynchronous call poll with short sleeps and looper drains
 * until another activity is started or the shown fragment changes. Where a test must start signed
 * out, the account is created through FirebaseAuth and then signed out.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * setup creates, starts and resumes the activity; only the activity is returned and the
     * controller is dropped.
     */
    static AuthenticationActivity open() {
        ActivityController<AuthenticationActivity> c = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        return c.get();
    }

    static Fragment current(AuthenticationActivity activity) {
        // The host is found before idling and the primary fragment read after it, so a navigation
        // still queued on the looper shows in the result.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void logIn() throws Exception {
        com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
        // Creating then signing out leaves an existing account that the signed-out activity must
        // log into.
        auth.createUserWithEmailAndPassword("login@example.com", "secret1");
        auth.signOut();
        AuthenticationActivity activity = open();
        activity.findViewById(R.id.textViewConnect).performClick();
        Fragment login = current(activity);
        assertEquals("LoginFragment", login.getClass().getSimpleName());
        app.databinding.AbstractLoginBinding form = ((com.solvefen.mobile.android.features.authentication.login.LoginFragment) login).getBinding();
        form.editTextEmail.setText("login@example.com");
        form.editTextPassword.setText("secret1");
        form.buttonLogin.performClick();
        // Waits up to 100 rounds of 10 ms for the login to start another activity; peek leaves the
        // intent queued, so getNextStartedActivity below still returns it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.solvefen.mobile.android.features.main.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The signed-in user afterwards must be the account that logged in.
        assertEquals("login@example.com", auth.getCurrentUser().getEmail());
    }

    @Test
    public void landingAndOnboarding() {
        AuthenticationActivity activity = open();
        // Jumps to the landing screen through the host's NavController, and current then lets that
        // navigation settle before the register button is looked up.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.landingFragment);
        current(activity);
        activity.findViewById(R.id.buttonRegister).performClick();
        Fragment onboarding = current(activity);
        assertEquals("OnboardingFragment", onboarding.getClass().getSimpleName());
        TextView agreement = onboarding.requireView().findViewById(R.id.textViewAgreement);
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        // The agreement text carries clickable spans; the second, index 1, is expected to open the
        // privacy policy page.
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // Calls the span's onClick with the agreement view, as a tap on that link would.
        links[1].onClick(agreement);
        Fragment terms = current(activity);
        // The WebView shadow records the last URL loaded, which must be the bundled privacy policy
        // asset.
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((android.webkit.WebView) terms.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Sign up: the pages fill the form, back and next move the pager, the last step creates the account and opens main. */
    @Test
    public void signUp() throws Exception {
        AuthenticationActivity activity = open();
        activity.findViewById(R.id.buttonRegister).performClick();
        com.solvefen.mobile.android.features.authentication.signup.SignupFragment signup =
                (com.solvefen.mobile.android.features.authentication.signup.SignupFragment) current(activity);
        android.view.View next = signup.binding.buttonNext;
        // Next starts disabled and must only be enabled once both name fields are filled.
        assertEquals(false, next.isEnabled());
        ((TextView) activity.findViewById(R.id.editTextFirstName)).setText("Ada");
        ((TextView) activity.findViewById(R.id.editTextLastName)).setText("Lovelace");
        // Drains the looper so the text changes reach the view model's form before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", signup.getViewModel().getForm().getFirstName());
        assertEquals(true, next.isEnabled());
        // One next followed by one previous must bring the pager back to page 0.
        next.performClick();
        signup.binding.previousButton.performClick();
        assertEquals(0, signup.binding.viewPager.getCurrentItem());
        // A three-byte temporary .jpg whose file Uri is posted as the selfie value.
        java.io.File selfie = java.io.File.createTempFile("selfie", ".jpg");
        java.nio.file.Files.write(selfie.toPath(), new byte[] {1, 2, 3});
        fillPages(next, new app.profile.ProfileUpdate.SelfieValue(android.net.Uri.fromFile(selfie)));
        // The five next clicks in fillPages move the pager from page 0 to page 5, whose next
        // creates the account.
        assertEquals(5, signup.binding.viewPager.getCurrentItem());
        next.performClick();
        // Account creation and the hand-over to main finish later, so it waits up to 300 rounds of
        // 10 ms for a started activity.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("com.solvefen.mobile.android.features.main.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account must be created with the email posted on the email page.
        assertEquals("ada@example.com", com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    /** Next to each page after the name, posting its value as the page does; the selfie page's value is given. */
    private static void fillPages(android.view.View next, app.profile.ProfileUpdate.UpdateValue selfie) {
        // Order matters: each value is posted after next has moved the pager onto its page, so it
        // goes birthdate, phone, email, password, then selfie.
        for (app.profile.ProfileUpdate.UpdateValue value : new app.profile.ProfileUpdate.UpdateValue[] {
                new app.profile.ProfileUpdate.BirthdateValue("01-02-1990"), new app.profile.ProfileUpdate.PhoneNumberValue("+33612345678"),
                new app.profile.ProfileUpdate.EmailValue("ada@example.com"), new app.profile.ProfileUpdate.PasswordValue("secret1", "secret1"), selfie}) {
            next.performClick();
            // Posts on the default EventBus a ProfileUpdate built from the value; a null value
            // only moves the pager, which leaves the selfie page empty.
            if (value != null) org.greenrobot.eventbus.EventBus.getDefault().post(new app.profile.ProfileUpdate.ProfileUpdateBuilder(value).build());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Sign-up's selfie page: a picture taken enables Register; reset drops it, so Register waits for a new one. */
    @Test
    public void selfieResetAsksForANewOne() {
        AuthenticationActivity activity = open();
        activity.findViewById(R.id.buttonRegister).performClick();
        com.solvefen.mobile.android.features.authentication.signup.SignupFragment signup =
                (com.solvefen.mobile.android.features.authentication.signup.SignupFragment) current(activity);
        fillPages(signup.binding.buttonNext, null);
        // The camera permission is granted before the tap, so the selfie tap leads to a started
        // activity whose result is returned next.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        activity.findViewById(R.id.imageViewSelfie).performClick();
        // Answers the started activity with RESULT_OK and an empty intent, as a taken picture
        // would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK, new android.content.Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, signup.binding.buttonNext.isEnabled());
        activity.findViewById(R.id.buttonResetSelection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, signup.binding.buttonNext.isEnabled());
        // Reset must clear the selfie from the form as well as disable next.
        assertEquals(null, signup.getViewModel().getForm().getSelfie());
    }

    @Test
    public void termsOpenFromTheIntro() {
        AuthenticationActivity activity = open();
        // Tapped on the screen the activity opens on, with no navigation first.
        activity.findViewById(R.id.textViewGeneralCondition).performClick();
        Fragment terms = current(activity);
        assertEquals("TermsAndPrivacyPolicyFragment", terms.getClass().getSimpleName());
        // The terms screen is told apart by its title and by which asset its WebView loaded.
        assertEquals(activity.getString(R.string.registration_agreement_terms),
                ((TextView) terms.requireView().findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("file:///android_asset/conditions.html",
                shadowOf((android.webkit.WebView) terms.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void forgottenPassword() throws Exception {
        com.google.firebase.auth.FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance();
        // Created then signed out, so the address belongs to an existing account while the
        // activity opens signed out.
        auth.createUserWithEmailAndPassword("forgot@example.com", "secret1");
        auth.signOut();
        AuthenticationActivity activity = open();
        activity.findViewById(R.id.textViewConnect).performClick();
        ((com.solvefen.mobile.android.features.authentication.login.LoginFragment) current(activity)).getBinding().textViewFirst.performClick();
        com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment forgot =
                (com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment) current(activity);
        forgot.getBinding().editTextEmail.setText("forgot@example.com");
        forgot.getBinding().buttonSubmit.performClick();
        Fragment shown = forgot;
        // Polls until the shown fragment is no longer the forgot screen, sleeping 10 ms and
        // draining the looper through current each round, for up to 100 rounds.
        for (int i = 0; i < 100 && shown == forgot; i++) {
            Thread.sleep(10);
            shown = current(activity);
        }
        assertEquals("ForgotPasswordConfirmationFragment", shown.getClass().getSimpleName());
        // Close on the confirmation must lead back to login, not to the forgot screen.
        activity.findViewById(R.id.buttonClose).performClick();
        assertEquals("LoginFragment", current(activity).getClass().getSimpleName());
    }
}
