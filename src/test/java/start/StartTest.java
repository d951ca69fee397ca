/*
 * Drives the app from its launcher entry through real screens under Robolectric, checking where
 * the splash sends users in different account states and walking the main flows by clicking views.
 * runSplash is the shared entry: it finds the manifest's launcher activity, starts it and pumps
 * the main looper until that activity starts another one. openMain builds MainActivity from that
 * intent, and the helpers shown, myProfile, all, tapRow and pickAll read the navigation host's
 * current fragment and drive its views. Account state must exist before the splash runs, so each
 * test calls signIn, which writes the user and profile documents, before runSplash or openMain.
 * Idling the main looper after each click lets posted navigation and listener work run before any
 * assertion.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.Manifest;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.features.main.common.CompletionFragment;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceSuccessFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.pages.ShortPreferenceGenderFragment;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.internals.enums.AppLanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import audio.AudioRecordFragment;
import onboarding.OnboardingPagerAdapter;
import preferences.AgeRangeFragment;
import preferences.RadiusPreferenceFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
        // Each test starts with no session, so the splash never sees a user left over from an
        // earlier test; tests that need a user sign in after this runs.
        FirebaseAuth.getInstance().signOut();
    }

    /** Runs the splash screen of the manifest's launcher entry until it hands over; returns the intent it started. */
    static Intent runSplash() throws Exception {
        // Limiting the launcher query to the app's own package makes the manifest, not a
        // hard-coded class, decide which activity is started.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first resolved activity, so get(0) throws if the manifest has no launcher
        // entry; asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start and resume, so whatever delay the splash schedules is already
        // posted to the main looper.
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        System.out.println("start: " + RuntimeEnvironment.getApplication().getClass().getSimpleName() + " launches " + cls.getSimpleName());
        // Polls up to 100 rounds, each moving the paused main looper's clock forward 100 ms, about
        // 10 simulated seconds in all; a 2-second splash delay, for example, is reached by round
        // 20.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // Handing over must also finish the splash, so Back from the next screen does not
                // return to it.
                assertTrue(splash.isFinishing());
                return next;
            }
            // The real sleep gives work on other threads, such as Firebase callbacks, time to post
            // back before the next round.
            Thread.sleep(10);
        }
        throw new AssertionError("the splash screen never handed over");
    }

    /** The README's start command: the app as it starts with no signed-in user, its screen printed and saved. */
    @Test
    public void start() throws Exception {
        Intent next = runSplash();
        // With no signed-in user, the splash must route to authentication.
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity shown = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first commits the start destination; the host's primary navigation fragment is
        // the destination currently shown.
        Fragment screen = ((NavHostFragment) shown.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        System.out.println("start: activity " + shown.getClass().getSimpleName() + ", screen " + screen.getClass().getSimpleName());
        assertEquals("SignupIntroFragment", screen.getClass().getSimpleName());
        View decor = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w360dp-h640dp-xhdpi
        // qualifier, which gives 720 by 1280 pixels at xhdpi's scale of 2; native graphics mode
        // makes draw render real pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The relative path resolves against the test run's working directory; mkdirs creates the
        // folder if it is absent.
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + file.getAbsolutePath());
    }

    /** A signed-in account whose user document (its id and the given field-value pairs) and profile exist. */
    private static void signIn(String email, Object... fields) {
        // The result is read at once, so the auth task must be complete by the time the call
        // returns.
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("id", uid);
        // Fields alternate name and value: passing firstName, Ann, lastName, Lee stores
        // firstName=Ann and lastName=Lee. An odd count throws on the last name, a non-String name
        // throws ClassCastException, and a field named id replaces the uid.
        for (int i = 0; i < fields.length; i += 2) user.put((String) fields[i], fields[i + 1]);
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
        // The profile document holds only its id; a test that wants a user without a profile
        // deletes it after this call.
        FirebaseFirestore.getInstance().collection("profiles").document(uid).set(Collections.singletonMap("id", uid));
    }

    /** Main as the splash hands over to it; returns its navigation host. */
    private static NavHostFragment openMain() throws Exception {
        // The splash's intent is passed on, so Main receives whatever the splash put in it; the
        // signed-in user must have data for the splash to route here.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, runSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * The current destination changes with each navigation, so callers read it again after idling
     * instead of keeping it.
     */
    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home's My profile section, chosen in the bottom navigation. */
    private static MyProfileFragment myProfile(NavHostFragment host) {
        // Assumes the shown destination is home, which holds the bottom navigation.
        Fragment home = shown(host);
        ((BottomNavigationView) home.requireView().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu_profile);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which by default is
        // its position, so f2 is the third section; idling first lets that page be created,
        // otherwise this returns null.
        return (MyProfileFragment) home.getChildFragmentManager().findFragmentByTag("f2");
    }

    @Test
    public void signedInUserWithProfileGoesToMain() throws Exception {
        // With no extra fields, the user and profile documents both exist, and that is enough for
        // the splash to choose Main.
        signIn("start@example.com");
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    /** From the start to My profile: each row of its menu opens its screen. */
    @Test
    public void myProfileMenuOpensEachScreen() throws Exception {
        signIn("menu@example.com");
        NavHostFragment host = openMain();
        // Index i is the screen expected from row i: rows 4 and 5 open the same screen, and row 2
        // leaves home shown.
        String[] expected = {"UserPreferenceFragment", "MyInformationFragment", "HomeFragment", "TipsFragment",
                "TermsAndPrivacyPolicyFragment", "TermsAndPrivacyPolicyFragment", "AppLanguageFragment", "HelpAndSupportFragment"};
        for (int row = 0; row < expected.length; row++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The section is looked up again each round because leaving home and coming back gives
            // it a new view and binding.
            RecyclerView rows = myProfile(host).binding.recyclerView;
            // measure(0, 0) uses UNSPECIFIED specs; the 1000 by 5000 layout then binds enough rows
            // for findViewByPosition to find every index, and without a layout it finds none.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 5000);
            rows.getLayoutManager().findViewByPosition(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[row], shown(host).getClass().getSimpleName());
            // After row 2, home is still the current screen, so navigating up there would leave
            // home rather than return to it.
            if (row != 2) host.getNavController().navigateUp();
        }
        // After the loop, the first activity started from the host must be the system notification
        // settings screen.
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
        // Unchecking the switch selects French, which differs from the applied language, so Save
        // turns on.
        screen.getBinding().switchCompat.setChecked(false);
        assertTrue(screen.getBinding().buttonSave.isEnabled());
        screen.getBinding().switchCompat.setChecked(true);
        // Checking it again restores the applied English, and Save turns off; this shows Save
        // compares against the applied language rather than turning on after any change.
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
        // getChildAt counts laid-out children, so index 1 is the second row only while the list
        // sits at its top, as it does right after layout.
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PrefUpdateAgeFragment", shown(host).getClass().getSimpleName());
    }

    /** Every view of the given type under root, in layout order. */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first and root first, so the order follows the view tree; it returns an empty list
        // when nothing matches, and callers that take get(0) then throw.
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** Taps row i of the first list under root, laid out first. */
    private static void tapRow(View root, int i) {
        RecyclerView list = all(root, RecyclerView.class).get(0);
        // Exact specs let the list lay out its rows even when it has no parent layout pass; for a
        // spinner, this is the list its click just opened.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(i).performClick();
    }

    /** Opens each spinner on the page and picks its first choice. */
    private static void pickAll(View page) {
        for (AppSpinner spinner : all(page, AppSpinner.class)) {
            // Clicking the value text opens the choices, and row 0 is then tapped inside the
            // spinner.
            spinner.findViewById(R.id.textViewValue).performClick();
            tapRow(spinner, 0);
        }
    }

    private static void awaitOn(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling and 10 ms sleeps. It returns quietly on timeout, so callers
        // assert afterwards; idle runs only tasks already due and never advances the clock.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** From the start: My profile, edit, complete the profile through its twelve steps, the popup, the short preferences, home. */
    @Test
    public void aNewUserCompletesTheProfileAndTheShortPreferencesThenGoesHome() throws Exception {
        // The names and birthdate are stored up front, so the completion steps never ask for them.
        signIn("complete@example.com", "firstName", "Ann", "lastName", "Lee", "birthdate", "1990-05-01");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseFirestore.getInstance().collection("profiles").document(uid).delete(); // a new user has no profile yet
        NavHostFragment host = openMain();
        myProfile(host).binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MyProfileUpdateFragment) shown(host)).binding.buttonCompleteProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileCompletionFragment completion = (ProfileCompletionFragment) shown(host);
        View next = completion.binding.nextButton;
        // The last page is kept so that, once the completion screen shows, the test can check it
        // was removed.
        Fragment lastPage = (Fragment) ((OnboardingPagerAdapter) completion.binding.viewPager.getAdapter()).items.get(11);
        for (int step = 0; step < 12; step++) {
            Fragment page = (Fragment) ((OnboardingPagerAdapter) completion.binding.viewPager.getAdapter()).items.get(step);
            View view = page.requireView();
            // Every step must hold Next until its input is given.
            assertFalse("step " + (step + 1), next.isEnabled());
            if (step == 0) view.findViewById(R.id.radioButtonFemale).performClick();
            // City, height and job are typed on steps 1, 4 and 6; gender, city and job are read
            // back from the profile after the loop.
            if (step == 1 || step == 4 || step == 6) all(view, EditText.class).get(0).setText(step == 1 ? "Nice" : step == 4 ? "170" : "Cook");
            // Steps 3 and 8 choose from a list, and the first row is taken.
            if (step == 3 || step == 8) tapRow(view, 0);
            // Spinners and comment boxes are filled on every page; a page without them is left
            // unchanged.
            pickAll(view);
            for (AppCommentBox box : all(view, AppCommentBox.class)) box.setText("I sing");
            if (step == 4) { // a cleared height holds Next until a height is typed again
                all(view, EditText.class).get(0).setText("");
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(next.isEnabled());
                all(view, EditText.class).get(0).setText("170");
            }
            if (step == 11) {
                // The long press asks for microphone permission; the grant is recorded on the
                // shadow, then delivered with result 0, which is PERMISSION_GRANTED.
                view.findViewById(R.id.buttonRecord).performLongClick();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
                ShadowActivity.PermissionsRequest asked = shadowOf(page.requireActivity()).getLastRequestedPermission();
                page.requireActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
                Files.write(new File(((AudioRecordFragment) page).audioFilePath).toPath(), new byte[] {1, 2, 3}); // the host's recorder writes no file
                long now = SystemClock.uptimeMillis();
                // The ACTION_UP event, with down and event times both set to now, ends the press
                // that the long click began.
                view.findViewById(R.id.buttonRecord).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("step " + (step + 1), next.isEnabled());
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last Next saves the profile before the completion screen appears, so this waits for
        // that screen.
        awaitOn(() -> shown(host) instanceof CompletionFragment);
        assertFalse(lastPage.isAdded()); // the page shown went with the completion screen
        Map<String, Object> profile = FirebaseFirestore.getInstance().collection("profiles").document(uid).get().getResult().getData();
        // Each answer is stored as a map under its field, with the chosen value under "value".
        assertEquals(Arrays.asList("female", "Nice", "Cook"), Arrays.asList(((Map<?, ?>) profile.get("gender")).get("value"), ((Map<?, ?>) profile.get("city")).get("value"), ((Map<?, ?>) profile.get("job")).get("value")));

        // The completion screen's binding field is not accessible from here, so reflection reads
        // it; its positive button leads on to the short preferences.
        java.lang.reflect.Field popup = CompletionFragment.class.getDeclaredField("binding");
        popup.setAccessible(true);
        ((app.databinding.DialogButtonsBinding) popup.get(shown(host))).positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShortPreferenceFragment prefs = (ShortPreferenceFragment) shown(host);
        List<?> pages = ((OnboardingPagerAdapter) prefs.binding.viewPager.getAdapter()).items;
        // The first radio choice on the gender page stands for women, which is checked in the
        // stored preference below.
        RadioButton women = ((ShortPreferenceGenderFragment) pages.get(0)).dataBinding.radioFirst;
        women.performClick();
        assertTrue(women.isChecked());
        // Four Next clicks go through the pages, with age set to 25–40 on page 1 and radius set to
        // 30 on page 2 just before leaving each.
        for (int step = 0; step < 4; step++) {
            if (step == 1) ((AgeRangeFragment) pages.get(1)).binding.slider.setValues(25f, 40f);
            if (step == 2) ((RadiusPreferenceFragment) pages.get(2)).binding.slider.setValue(30f);
            shadowOf(Looper.getMainLooper()).idle();
            prefs.binding.buttonNext.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        awaitOn(() -> shown(host) instanceof ShortPreferenceSuccessFragment);
        // The short preferences are saved under "preference" in the user document, not in the
        // profile.
        Map<?, ?> stored = (Map<?, ?>) FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().get("preference");
        assertEquals("women", ((Map<?, ?>) stored.get("gender")).get("value"));
        ((ShortPreferenceSuccessFragment) shown(host)).binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeFragment", shown(host).getClass().getSimpleName());
        myProfile(host).binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View edit = shown(host).requireView();
        // A 9000-pixel-high layout gives every row of the edit screen a view, so the search below
        // can reach them all.
        edit.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 1000, 9000);
        String figure = host.getString(R.string.figure_thin_female);
        // contentEquals compares against the CharSequence returned by getText, which is not always
        // a String.
        assertTrue(all(edit, TextView.class).stream().anyMatch(text -> figure.contentEquals(text.getText())));
    }

    /** From the start to home, its My profile section, and log out back to the authentication screen. */
    @Test
    public void signedInUserOpensMyProfileAndLogsOut() throws Exception {
        signIn("out@example.com");
        NavHostFragment host = openMain();
        // The section's second button logs out; the new activity is started after asynchronous
        // work, so the test polls for it.
        myProfile(host).binding.secondButton.performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host.requireActivity()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // Logging out must also end the auth session, not only change the screen.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    /** Back on home from another screen, the discover tabs still mark the page shown (here Likes). */
    @Test
    public void discoverTabFollowsItsPageBackOnHome() throws Exception {
        signIn("tabs@example.com");
        NavHostFragment host = openMain();
        // f0 is home's first section; it is kept so that the same instance can be checked after
        // coming back.
        DiscoverFragment discover = (DiscoverFragment) shown(host).getChildFragmentManager().findFragmentByTag("f0");
        discover.binding.tabLayout.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving for tips and navigating up rebuilds home's views, and the tabs must then be
        // synced again with the pager's page 1.
        host.getNavController().navigate(R.id.tipsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        host.getNavController().navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, discover.binding.viewPager.getCurrentItem());
        assertEquals(1, discover.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void aSuspendedUserIsShownTheSuspensionScreen() throws Exception {
        // The suspended flag alone in the user document is enough to send the user to the
        // suspension screen.
        signIn("suspended@example.com", "suspended", true);
        assertEquals("SuspensionFragment", shown(openMain()).getClass().getSimpleName());
    }

    @Test
    public void signedInUserWithoutAccountDataIsLoggedOut() throws Exception {
        // An auth user with no user or profile documents; the splash must sign them out and send
        // them to authentication.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nodata@example.com", "secret1");
        assertEquals(AuthenticationActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void storedLanguageIsApplied() {
        UPDateApplication app = (UPDateApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored language is present when onCreate runs again
        // and reads it.
        app.getSharedPreferences("app_pref", 0).edit().putString("app_language", "fr").commit();
        app.onCreate();
        // Built after onCreate, the splash carries the applied locale, which is shown by its
        // French string.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Mon profil", splash.getString(R.string.home_tab_my_profile));
    }
}
