/*
 * Hosts each search-preference editor in a freshly set-up AuthenticationActivity with its starting
 * values as fragment arguments, drives its widgets and checks what reached the user's document.
 * Before each test an account is created, users/{uid} is written with an empty preference map, and
 * the same user is cached under "app_pref". show installs a NavController that only counts
 * navigateUp, so tests that save wait for ups to rise and then read preference.<type>.value
 * through saved. The language tests lay the list out by hand before touching its first row.
 */
package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateGenderFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.onboarding.LanguageAdapter;

/** The search preference editors as the user drives them: each saves to users/{uid}.preference.<type> and goes back. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceScreensTest {
    /**
     * The default Firestore instance, the same one the editors write to.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private String me;
    private int ups;

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(UUID.randomUUID() + "@example.com", "secret12");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // getResult does not wait, so this relies on the write having completed; the empty
        // preference map gives each editor a place to add its own type.
        db.collection("users").document(me).set(Map.of("id", me, "preference", Map.of())).getResult();
        // The cached user mirrors the document just written, with an empty preference object.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_pref", 0).edit()
                .putString("user", "{\"id\":\"" + me + "\",\"firstName\":\"Me\",\"preference\":{}}").commit();
    }

    /**
     * Generic so each test gets its own fragment type back without a cast; arguments are set
     * before the fragment is added and the controller after its view exists.
     */
    private <T extends Fragment> T show(T screen, Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public boolean navigateUp() { ups++; return true; }
        });
        return screen;
    }

    /**
     * Up to 500 rounds of idling then sleeping 10 ms, about five seconds; unlike the home tests'
     * helper there is no final idle after the condition turns true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Reads preference.<type>.value from the user's document; if the map has no entry for type,
     * the inner lookup runs on null and throws.
     */
    private Object saved(String type) {
        Map<?, ?> preference = (Map<?, ?>) db.collection("users").document(me).get().getResult().get("preference");
        return ((Map<?, ?>) preference.get(type)).get("value");
    }

    @Test
    public void theDistanceEditorSavesTheMovedSlider() throws Exception {
        Bundle args = new Bundle();
        // The editor starts at 20, so moving the slider to 40 is a real change.
        args.putInt("distance", 20);
        PrefUpdateDistanceFragment screen = show(new PrefUpdateDistanceFragment(), args);

        screen.binding.rangeSlider.setValue(40f);
        // Idling delivers the slider change to the screen before the register button reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.buttonRegister.performClick();
        await(() -> ups > 0);

        // Firestore returns whole numbers as Long, hence the Number conversion.
        assertEquals(40, ((Number) saved("distance")).intValue());
    }

    @Test
    public void theGenderEditorsFemaleButtonSavesWomen() throws Exception {
        Bundle args = new Bundle();
        // Starting from "men" means a stored "women" can only come from the female button.
        args.putString("selectPref", "men");
        PrefUpdateGenderFragment screen = show(new PrefUpdateGenderFragment(), args);

        screen.binding.radioButtonFemale.performClick();
        screen.binding.buttonRegister.performClick();
        await(() -> ups > 0);

        assertEquals("women", saved("gender"));
    }

    @Test
    public void theDegreeEditorOpensWithTheStoredRequiredFlag() {
        Bundle args = new Bundle();
        // The check covers only the required flag, which must reach the checkbox from the
        // arguments.
        args.putString("degree", "level_3");
        args.putBoolean("required", true);
        PrefUpdateDegreeFragment screen = show(new PrefUpdateDegreeFragment(), args);

        assertTrue(screen.binding.checkboxRequired.isChecked());
    }

    @Test
    public void theAgeAndHeightEditorsCanBeLeftAtOnce() {
        Bundle age = new Bundle();
        age.putInt("minAge", 20);
        age.putInt("maxAge", 30);
        Bundle height = new Bundle();
        height.putInt("min", 150);
        height.putInt("max", 190);
        height.putBoolean("required", false);
        // Both editors are shown with their starting ranges and removed straight away.
        for (Fragment screen : new Fragment[] {show(new PrefUpdateAgeFragment(), age), show(new PrefUpdateHeightFragment(), height)}) {
            screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow(); // back before the labels are placed
        }
        // No assertion: the test passes when running 300 ms of queued main-looper work after both
        // removals throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The first row of the language editor, laid out. */
    private static CheckBox firstLanguage(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows' bindings set their listeners on the next frame
        // An exact 1000 by 3000 measure and layout makes the list bind its first rows, so position
        // 0 has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return ((LanguageAdapter.LanguageViewHolder) list.findViewHolderForAdapterPosition(0)).binding.checkBox;
    }

    @Test
    public void aLanguageUncheckedInTheEditorStaysOnItsRow() {
        Bundle args = new Bundle();
        // No language starts selected and the list is not required.
        args.putStringArray("languages", new String[0]);
        args.putBoolean("required", false);
        PrefUpdateLanguageFragment screen = show(new PrefUpdateLanguageFragment(), args);
        // The first language's name, for checking that the row still shows the same language after
        // the clicks.
        String name = screen.adapter.languages.get(0).getName();

        // The row is fetched afresh before each click, since a layout pass may rebind rows; two
        // clicks check and then uncheck it.
        firstLanguage(screen.binding.recyclerView).performClick();
        firstLanguage(screen.binding.recyclerView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CheckBox row = firstLanguage(screen.binding.recyclerView);
        // The row's text ends with the language name, so the same language stayed in the first
        // row.
        assertTrue(row.getText().toString().endsWith(name));
        assertEquals(false, row.isChecked());
        // After check then uncheck the adapter's selection is empty again, matching the unchecked
        // box.
        assertTrue(screen.adapter.selectedLanguages.isEmpty());
    }
}
