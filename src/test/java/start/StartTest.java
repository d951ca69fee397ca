package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.UPDateApplication;
import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.MainActivity;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.internals.enums.AppLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The program's start: the launcher activity of the manifest, the real application, the splash timer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Runs the splash screen of the manifest's launcher entry until it hands over; returns the intent it started. */
    static Intent runSplash() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        System.out.println("start: " + RuntimeEnvironment.getApplication().getClass().getSimpleName() + " launches " + cls.getSimpleName());
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                assertTrue(splash.isFinishing());
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the splash screen never handed over");
    }

    /** The README's start command: the app as it starts with no signed-in user, its screen printed and saved. */
    @Test
    public void start() throws Exception {
        Intent next = runSplash();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity shown = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = ((NavHostFragment) shown.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("start: activity " + shown.getClass().getSimpleName() + ", screen " + screen.getClass().getSimpleName());
        assertEquals("SignupIntroFragment", screen.getClass().getSimpleName());
        View decor = shown.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + file.getAbsolutePath());
    }

    /** A signed-in account whose user document (its id and the given field-value pairs) and profile exist. */
    private static void signIn(String email, Object... fields) {
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("id", uid);
        for (int i = 0; i < fields.length; i += 2) user.put((String) fields[i], fields[i + 1]);
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        FirebaseFirestore.getInstance().collection("profiles").document(uid).set(Collections.singletonMap("id", uid));
    }

    /** Main as the splash hands over to it; returns its navigation host. */
    private static NavHostFragment openMain() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, runSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home's My profile section, chosen in the bottom navigation. */
    private static MyProfileFragment myProfile(NavHostFragment host) {
        Fragment home = shown(host);
        ((BottomNavigationView) home.requireView().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        return (MyProfileFragment) home.getChildFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void signedInUserWithProfileGoesToMain() throws Exception {
        signIn("start@example.com");
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    /** From the start to My profile: each row of its menu opens its screen. */
    @Test
    public void myProfileMenuOpensEachScreen() throws Exception {
        signIn("menu@example.com");
        NavHostFragment host = openMain();
        String[] expected = {"UserPreferenceFragment", "MyInformationFragment", "HomeFragment", "TipsFragment",
                "TermsAndPrivacyPolicyFragment", "TermsAndPrivacyPolicyFragment", "AppLanguageFragment", "HelpAndSupportFragment"};
        for (int row = 0; row < expected.length; row++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = myProfile(host).binding.recyclerView;
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 5000);
            rows.getLayoutManager().findViewByPosition(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[row], shown(host).getClass().getSimpleName());
            if (row != 2) host.getNavController().navigateUp();
        }
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(host.requireActivity()).getNextStartedActivity().getAction());
    }

    /** The app language switched to French and back to the applied English leaves nothing to save. */
    @Test
    public void languageSwitchedBackLeavesNothingToSave() throws Exception {
        signIn("language@example.com");
        NavHostFragment host = openMain();
        host.getNavController().navigate(R.id.appLanguageFragment);
        shadowOf(Looper.getMainLooper()).idle();
        AppLanguageFragment screen = (AppLanguageFragment) shown(host);
        screen.getBinding().switchCompat.setChecked(false);
        assertTrue(screen.getBinding().buttonSave.isEnabled());
        screen.getBinding().switchCompat.setChecked(true);
        assertEquals(false, screen.getBinding().buttonSave.isEnabled());
        assertEquals(AppLanguage.ENGLISH, screen.selectedLanguage);
    }

    /** The search preferences list shows its rows, and a row opens its editor. */
    @Test
    public void searchPreferencesListOpensAnEditor() throws Exception {
        signIn("prefs@example.com");
        NavHostFragment host = openMain();
        host.getNavController().navigate(R.id.navigation_pref_update);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = shown(host).requireView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PrefUpdateAgeFragment", shown(host).getClass().getSimpleName());
    }

    /** After the profile is completed, the popup's button leads on to the short preferences, and their success screen home. */
    @Test
    public void completionPopupLeadsToTheShortPreferencesThenHome() throws Exception {
        signIn("popup@example.com");
        NavHostFragment host = openMain();
        host.getNavController().navigate(R.id.profileCompletionFragment);
        host.getNavController().navigate(R.id.action_profileCompletionFragment_to_completionFragment); // as the saved profile does
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field popup = com.solvefen.mobile.android.features.main.common.CompletionFragment.class.getDeclaredField("binding");
        popup.setAccessible(true);
        ((app.databinding.DialogButtonsBinding) popup.get(shown(host))).positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ShortPreferenceFragment", shown(host).getClass().getSimpleName());
        host.getNavController().navigate(R.id.action_shortPreferenceFragment_to_shortPrefSuccessFragment); // as the saved preferences do
        shadowOf(Looper.getMainLooper()).idle();
        ((com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceSuccessFragment) shown(host)).binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeFragment", shown(host).getClass().getSimpleName());
    }

    /** From the start to home, its My profile section, and log out back to the authentication screen. */
    @Test
    public void signedInUserOpensMyProfileAndLogsOut() throws Exception {
        signIn("out@example.com");
        NavHostFragment host = openMain();
        myProfile(host).binding.secondButton.performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host.requireActivity()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void aSuspendedUserIsShownTheSuspensionScreen() throws Exception {
        signIn("suspended@example.com", "suspended", true);
        assertEquals("SuspensionFragment", shown(openMain()).getClass().getSimpleName());
    }

    @Test
    public void signedInUserWithoutAccountDataIsLoggedOut() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nodata@example.com", "secret1");
        assertEquals(AuthenticationActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void storedLanguageIsApplied() {
        UPDateApplication app = (UPDateApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_pref", 0).edit().putString("app_language", "fr").commit();
        app.onCreate();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
