/*
 * Drives the short search-preference pager and its view model against Firebase instances obtained
 * through getInstance, with a ProfileRepository built from the four datastores plus a local store
 * over the "app_pref" shared preferences. signIn creates an account, writes its users document and
 * caches the user, so repository calls see a signed-in user. showShortPreferences hosts the screen
 * in a freshly set-up activity and swaps in a NavController whose navigate and navigateUp only
 * record into navigatedTo and ups, which the tests assert afterwards. Asynchronous results are
 * awaited by polling while idling the main looper.
 */
package com.solvefen.mobile.android.features.main.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.solvefen.mobile.android.data.data.Preference;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileInfo;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.data.data.ValueRange;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.AuthRepository;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileViewModel;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel;
import com.solvefen.mobile.android.features.main.userPreference.UserPreferenceViewModel;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateViewModel;
import com.solvefen.mobile.android.internals.enums.PageAction;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.ProfileLocalStore;

/** My profile, its field pages, profile completion and the search preferences, on the Firebase replacements. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit builds a new instance of the class for each test, so these fields, navigatedTo and ups
     * start fresh every test, while the getInstance calls hand back the platform's default
     * Firebase instances.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * The store reads and writes the "app_pref" preferences file, which the other test classes
     * seed directly by key.
     */
    private final ProfileLocalStore store = new ProfileLocalStore(context.getSharedPreferences("app_pref", Context.MODE_PRIVATE));
    private final AuthDatastore authDatastore = new AuthDatastore(auth);
    private final FirestoreDatastore firestore = new FirestoreDatastore(db);
    private final StorageDatastore storage = new StorageDatastore(FirebaseStorage.getInstance());
    private final FunctionsDatastore functions = new FunctionsDatastore(FirebaseFunctions.getInstance());
    /**
     * View models built in the tests take this repository, so they read and write the same
     * Firebase instances and local store as the helpers here.
     */
    private final ProfileRepository profiles = new ProfileRepository(authDatastore, firestore, storage, functions, store);
    private final Gson gson = new Gson();
    /**
     * Destination id last passed to navigate; 0 means none yet, which the polling loop in the save
     * test waits on.
     */
    private int navigatedTo;
    /**
     * Number of navigateUp calls made through the recording NavController.
     */
    private int ups;

    /** A signed-in account with its user document and cached user, as after login. */
    private String signIn() {
        // A random address gives every call a new account, since creating an account for an
        // address already registered fails.
        String email = UUID.randomUUID() + "@mail.com";
        // Task.getResult does not wait and throws unless the task has already completed, so this
        // line relies on the create call finishing before it returns.
        String uid = auth.createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        // The same JSON feeds both the Firestore document and the cached User, so the two agree on
        // id, first name and email.
        String json = "{\"id\":\"" + uid + "\",\"firstName\":\"Ann\",\"email\":\"" + email + "\"}";
        // Gson turns the JSON object into a Map, which is stored as the whole document at
        // users/{uid}.
        db.collection("users").document(uid).set(gson.fromJson(json, Map.class)).getResult();
        store.setUser(gson.fromJson(json, User.class));
        return uid;
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper each round so posted LiveData
     * updates are delivered; after about five seconds it returns whatever value is there, possibly
     * null.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /**
     * Returns the fields of collection/uid, or null when that document does not exist.
     */
    private Map<String, Object> document(String collection, String uid) {
        return db.collection(collection).document(uid).get().getResult().getData();
    }

    /** The short preferences screen in an activity, its navigation recorded. */
    private com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment showShortPreferences() {
        // The activity is created and set up before the fragment is added, and commitNow attaches
        // the fragment synchronously so requireView works on the next lines.
        androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity(
                com.solvefen.mobile.android.features.authentication.AuthenticationActivity.class).setup().get();
        com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment screen =
                new com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The controller can only be attached once the screen's view exists; lookups from that
        // view then find this recording controller instead of a real graph.
        androidx.navigation.Navigation.setViewNavController(screen.requireView(), new androidx.navigation.NavController(activity) {
            @Override public void navigate(int id, android.os.Bundle args) { navigatedTo = id; }
            @Override public boolean navigateUp() { ups++; return true; }
        });
        return screen;
    }

    /** The short preference pager: the pages' values, next page by page, and the last page saves. */
    @Test
    public void shortPreferencesAreSavedAsTheUsersPreference() throws Exception {
        String uid = signIn();
        com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment screen = showShortPreferences();
        // Each of the four pages gets one filter event: gender "women", age range 25 to 40, radius
        // 30 and notifications on.
        for (app.profile.SearchFilter.FilterValue value : new app.profile.SearchFilter.FilterValue[] {
                new app.profile.SearchFilter.GenderValue("women"), new app.profile.SearchFilter.AgeRangeValue(new ValueRange(25, 40)),
                new app.profile.SearchFilter.RadiusValue(30), new app.profile.SearchFilter.NotificationValue(true)}) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new app.profile.SearchFilter.SearchFilterBuilder(value).build());
            // Idling lets the posted event reach the screen before Next is pressed for that page.
            shadowOf(Looper.getMainLooper()).idle();
            screen.binding.buttonNext.performClick();
        }
        // The last Next saves asynchronously, so this waits up to about five seconds for the
        // success navigation to be recorded.
        for (int i = 0; i < 500 && navigatedTo == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(com.solvefen.mobile.android.R.id.action_shortPreferenceFragment_to_shortPrefSuccessFragment, navigatedTo);
        // The saved preference is a map of maps, each type holding its own "value" entry.
        Map<?, ?> preference = (Map<?, ?>) document("users", uid).get("preference");
        assertEquals("women", ((Map<?, ?>) preference.get("gender")).get("value"));
        // The radius page's 30 is stored under "distance"; Firestore returns whole numbers as
        // Long, hence the Number conversion.
        assertEquals(30, ((Number) ((Map<?, ?>) preference.get("distance")).get("value")).intValue());
    }

    /** Back on the first page of short preferences left as they start goes back without asking to quit. */
    @Test
    public void untouchedShortPreferencesAreLeftWithoutAsking() {
        signIn();
        // The first page is left without any value posted, so the back press counts as untouched.
        showShortPreferences().binding.buttonBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ups);
        // getLatestDialog returns null only if no dialog was shown during this test.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /**
     * Uses the view model alone, with no screen: 18 to 60 is set directly on its preferences
     * before paging.
     */
    @Test
    public void anAgeRangeAboveFiftyDoesNotLetTheShortPreferencesGoOn() {
        ShortPreferenceViewModel viewModel = new ShortPreferenceViewModel(profiles);
        viewModel.preferences.setAgeRange(new ValueRange(18, 60));

        // The move still yields page 1; only isNextEnabled reports that the pager may not go on.
        assertEquals((Integer) 1, viewModel.changePage(PageAction.NEXT));
        assertFalse(viewModel.isNextEnabled.getValue());
    }

}
