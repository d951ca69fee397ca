/*
 * Exercises the my-profile screen and three of its field pages against Firestore and the local
 * profile cache. signIn creates an account and writes a profile with a public gender and city both
 * to profiles/{uid} and to ProfileLocalStore, caching the user there too. show hosts a screen in
 * AuthenticationActivity with a NavController that only counts navigateUp. The save tests set a
 * page's chosen value and click save. They then wait for the count to rise and read the profiles
 * document through field, and in one case the cache as well.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileDegreeFragment;
import com.solvefen.mobile.android.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.ProfileLocalStore;

/** My profile and its field pages, through the screens, on the Firebase replacements. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobsTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Wraps the app_pref preferences, so values set in signIn and values checked after a save both
     * go through that one file.
     */
    private final ProfileLocalStore store = new ProfileLocalStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", Context.MODE_PRIVATE));
    private final Gson gson = new Gson();
    /**
     * navigateUp count from the current screen; awaitUp waits for it to become non-zero.
     */
    private int ups;

    /** A signed-in account with its cached user and a stored profile (document and cache). */
    private String signIn() {
        String email = UUID.randomUUID() + "@mail.com";
        // getResult is taken at once so the new uid is known before the user and profile are
        // written under it.
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        store.setUser(gson.fromJson("{\"id\":\"" + uid + "\",\"firstName\":\"Ann\",\"email\":\"" + email + "\"}", User.class));
        // Gender and city are each a value/isPublic pair; the city is the value
        // myProfileShowsTheCachedUserAndCity expects on screen.
        String profile = "{\"id\":\"" + uid + "\",\"gender\":{\"value\":\"female\",\"isPublic\":true},\"city\":{\"value\":\"Lyon\",\"isPublic\":true}}";
        // Gson turns the same JSON into a map for the document and into a Profile for the cache,
        // so the two copies start equal.
        db.collection("profiles").document(uid).set(gson.fromJson(profile, Map.class)).getResult();
        store.setProfile(gson.fromJson(profile, Profile.class));
        return uid;
    }

    private Fragment show(Fragment screen) {
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public boolean navigateUp() { ups++; return true; }
        });
        return screen;
    }

    /**
     * Polls up to 500 rounds of 10 ms, draining the main looper each time; it returns quietly on
     * timeout, so the next assertion is what fails.
     */
    private void awaitUp() throws InterruptedException {
        for (int i = 0; i < 500 && ups == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Reads one top-level field of profiles/{uid}; getData is null for a missing document, which
     * would throw here.
     */
    private Object field(String uid, String key) {
        return db.collection("profiles").document(uid).get().getResult().getData().get(key);
    }

    @Test
    public void myProfileShowsTheCachedUserAndCity() {
        signIn();
        MyProfileFragment screen = (MyProfileFragment) show(new MyProfileFragment());

        // Both values come from what signIn stored; startsWith lets the name view add text after
        // the first name.
        assertEquals("Lyon", screen.binding.addressView.getText().toString());
        assertTrue(screen.binding.nameView.getText().toString().startsWith("Ann"));
    }

    @Test
    public void aFieldPageSavesTheChosenValueWithItsVisibilityAndGoesBack() throws Exception {
        String uid = signIn();
        ModProfileAlcoholFragment screen = (ModProfileAlcoholFragment) show(new ModProfileAlcoholFragment());
        // The choice is set straight on the page's field, and the show-in-profile box is cleared
        // so the save must carry isPublic false.
        screen.selectedValue = "never";
        screen.binding.checkboxShowInProfile.setChecked(false);

        screen.binding.buttonSave.performClick();
        awaitUp();

        // The document field must be the value with its visibility, and the cache must hold the
        // same value, so the save has to reach both.
        assertEquals(Map.of("value", "never", "isPublic", false), field(uid, "lifestyleAlcohol"));
        assertEquals("never", store.getProfile().getLifestyleAlcohol().getValue());
    }

    @Test
    public void theCityPageSendsNoBlankCityAndAlwaysShowsTheCity() throws Exception {
        String uid = signIn();
        ModProfileCityFragment screen = (ModProfileCityFragment) show(new ModProfileCityFragment());

        // A whitespace-only city must be rejected before any request: the view model's loading
        // flag stays unset, null, after the click.
        screen.cityName = "  ";
        screen.binding.confirmButton.performClick();
        assertNull(screen.getViewModel().isLoading().getValue());

        // A real city then saves as public even though nothing in this test set a visibility.
        screen.cityName = "Nice";
        screen.binding.confirmButton.performClick();
        awaitUp();
        assertEquals(Map.of("value", "Nice", "isPublic", true), field(uid, "city"));
    }

    @Test
    public void theLevelOfStudyPageOffersItsLevelsAndSavesThePickedOne() throws Exception {
        String uid = signIn();
        ModProfileDegreeFragment screen = (ModProfileDegreeFragment) show(new ModProfileDegreeFragment());
        // Opens the spinner's list, then measures and lays it out at an exact 1000 by 3000 so the
        // RecyclerView creates clickable child rows.
        screen.binding.spinner.findViewById(R.id.textViewValue).performClick();
        RecyclerView levels = screen.binding.spinner.findViewById(R.id.recyclerView);
        levels.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        levels.layout(0, 0, 1000, 3000);

        // Child 1 is the second row laid out; the assertion expects it to be saved as "level_4".
        levels.getChildAt(1).performClick();
        screen.binding.buttonSave.performClick();
        awaitUp();

        assertEquals("level_4", ((Map<?, ?>) field(uid, "levelOfStudy")).get("value"));
    }
}
