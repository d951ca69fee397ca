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
    static AuthenticationActivity open() {
        ActivityController<AuthenticationActivity> c = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        return c.get();
    }

    static Fragment current(AuthenticationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void termsOpenFromTheIntro() {
        AuthenticationActivity activity = open();
        activity.findViewById(R.id.textViewGeneralCondition).performClick();
        Fragment terms = current(activity);
        assertEquals("TermsAndPrivacyPolicyFragment", terms.getClass().getSimpleName());
        assertEquals(activity.getString(R.string.registration_agreement_terms),
                ((TextView) terms.requireView().findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("file:///android_asset/conditions.html",
                shadowOf((android.webkit.WebView) terms.requireView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
