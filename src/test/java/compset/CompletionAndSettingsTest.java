/*
 * Drives the app language, account deletion and help-and-support screens hosted inside an
 * AuthenticationActivity, recording navigation in fields instead of following a graph. show hosts
 * a fragment and installs the recording NavController, frame advances the main looper by 20 ms so
 * bindings and observers run, and await repeats frame until a condition holds. signIn creates an
 * auth account, writes its users document and caches the same user in 'app_pref', so the
 * repositories behind the screens see a matching signed-in user in both places.
 */
package compset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionReasonFragment;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;
import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.internals.enums.AppLanguage;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.AccountDeletionBinding;
import app.di.AppLanguageHolder;
import preferences.ProfileLocalStore;

/** The app language, the account deletion and help and support, through their screens on the Firebase replacements. */
@RunWith(RobolectricTestRunner.class)
public class CompletionAndSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * Replaced on every show, so shadowOf(activity) always inspects the activity of the most
     * recently shown screen.
     */
    private FragmentActivity activity;
    /**
     * Stays 0 until navigate is called, so a test can assert 0 to prove that no navigation
     * happened.
     */
    private int destination;
    private Bundle destinationArgs;

    private String signIn() {
        String email = UUID.randomUUID() + "@mail.com";
        String uid = auth.createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        String json = "{\"id\":\"" + uid + "\",\"firstName\":\"Ann\",\"email\":\"" + email + "\"}";
        // Parsing the same JSON into a Map makes the stored document's fields mirror the cached
        // User exactly.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(new Gson().fromJson(json, Map.class)).getResult();
        new ProfileLocalStore(context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)).setUser(new Gson().fromJson(json, User.class));
        return uid;
    }

    /** The screen in a Hilt activity, its navigation recorded. */
    private <T extends Fragment> T show(T screen, Bundle args) {
        activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Installed after commitNow, because requireView throws until the fragment's view has been
        // created.
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public void navigate(int id, Bundle bundle) { destination = id; destinationArgs = bundle; }
        });
        frame();
        return screen;
    }

    /**
     * Gives up silently after 500 rounds of a frame plus a 10 ms sleep; the assertion that follows
     * is what reports a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            frame();
            Thread.sleep(10);
        }
    }

    /** Row i of a list, laid out first. */
    private static View row(RecyclerView list, int i) {
        // Measuring with exact 1000 by 2000 specs and laying out forces the RecyclerView to create
        // its child views; getChildAt(i) is the i-th laid-out child, and it is null if fewer rows
        // fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    /**
     * Depth-first search returning the first RecyclerView found, or null if there is none; it
     * reaches the list nested inside the topic spinner.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper a frame on, so data bindings and observers catch up. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void theAppLanguageIsStoredAndTheAppRestartsAtTheSplash() {
        // Starting from English fixes the switch's initial state, so unchecking it selects the
        // other language, which the test expects to be stored as "fr".
        AppLanguageHolder.appLanguage = AppLanguage.ENGLISH;
        AppLanguageFragment screen = show(new AppLanguageFragment(), null);

        // The save button is checked only after a frame, so the binding has time to react to the
        // switch change.
        screen.getBinding().switchCompat.setChecked(false);
        frame();
        assertEquals(true, screen.getBinding().buttonSave.isEnabled());
        screen.getBinding().buttonSave.performClick();

        assertEquals("fr", context.getSharedPreferences("app_pref", 0).getString("app_language", null));
        // The restart is verified by the next activity started from the screen's host being
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReasonMustBePickedThenTheAccountIsDeletedAndTheUserSignedOut() throws Exception {
        signIn();
        AccountDeletionReasonFragment reasons = show(new AccountDeletionReasonFragment(), null);
        View send = reasons.requireView().findViewById(R.id.buttonSend);
        // Sending before any reason is picked must not navigate, which leaves destination at 0.
        send.performClick();
        assertEquals(0, destination);
        // Row 1 corresponds to reason code "reason_2", which is passed on as the reasonCode
        // argument.
        row(reasons.requireView().findViewById(R.id.recyclerView), 1).performClick();
        send.performClick();
        assertEquals(R.id.accountDeletionFragment, destination);
        assertEquals("reason_2", destinationArgs.getString("reasonCode"));

        // The recorded navigation arguments become the deletion screen's arguments, just as a real
        // navigate call would have supplied them.
        AccountDeletionFragment deletion = show(new AccountDeletionFragment(), destinationArgs);
        AccountDeletionBinding binding = DataBindingUtil.getBinding(deletion.requireView());
        binding.thirdButton.performClick();

        await(() -> auth.getCurrentUser() == null);
        assertNull(auth.getCurrentUser());
        // Peeking leaves the started intent queued, so getNextStartedActivity on the next line can
        // still read it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aHelpRequestIsSentOnceTopicAndDetailsAreGiven() throws Exception {
        String uid = signIn();
        HelpAndSupportFragment screen = show(new HelpAndSupportFragment(), null);
        View send = screen.requireView().findViewById(R.id.buttonSend);
        // Picking row 1 of the topic list alone keeps send disabled; details must also be entered,
        // and the request is expected to carry topic_2.
        row(listIn(screen.requireView().findViewById(R.id.spinnerTopic)), 1).performClick();
        assertEquals(false, send.isEnabled());
        ((AppCommentBox) screen.requireView().findViewById(R.id.comment)).setText("It does not work");
        assertEquals(true, send.isEnabled());
        send.performClick();

        // Waits until a support request with this user's id exists, since sending finishes
        // asynchronously after the click.
        await(() -> !FirebaseFirestore.getInstance().collection("supportRequests").whereEqualTo("userId", uid).get().getResult().isEmpty());
        Map<String, Object> sent = FirebaseFirestore.getInstance().collection("supportRequests").whereEqualTo("userId", uid).get().getResult().getDocuments().get(0).getData();
        assertEquals(Arrays.asList("topic_2", "It does not work"), Arrays.asList(sent.get("topicCode"), sent.get("details")));
    }
}
