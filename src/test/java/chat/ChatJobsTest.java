/*
 * Drives the chat screens end to end under Robolectric with Firebase services: each test signs up
 * a fresh account and writes conversations straight into both members' Firestore collections. It
 * then works a screen or view model and polls until Firestore or the screen shows the expected
 * result. Screens run in a real activity with a stub NavController that records navigation
 * arguments instead of moving. The polling helpers idle the main looper between checks, where
 * LiveData values and Firebase task callbacks are delivered, and they never fail by themselves.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.data.data.VoiceRecording;
import com.solvefen.mobile.android.data.data.WelvaTec;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.ChatRepository;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.solvefen.mobile.android.features.main.chat.sharePhotoPermission.SharePhotoPermissionFragment;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preferences.ProfileLocalStore;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private ChatRepository repo;
    /**
     * Uid of the account created for this test; it is part of every document id, so separate runs
     * do not see each other's conversations.
     */
    private String me;

    @Before
    public void signIn() {
        // nanoTime makes the address unique, so every test run signs up a new account.
        String email = "chat" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret12");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the stored profile carrying the new uid is in place
        // before anything below reads it.
        ProfileLocalStore store = new ProfileLocalStore(app.getSharedPreferences("app_pref", Context.MODE_PRIVATE));
        store.sharedPreferences.edit().putString("profile", "{\"id\":\"" + me + "\",\"firstName\":\"Ana\"}").commit();
        repo = new ChatRepository(new AuthDatastore(FirebaseAuth.getInstance()), new FirestoreDatastore(db),
                new StorageDatastore(FirebaseStorage.getInstance()), new FunctionsDatastore(FirebaseFunctions.getInstance()), store);
    }

    /** A conversation between me and "bob", in both members' collections; its last message dated seconds from now. */
    private Map<String, Object> conversation(String id, long seconds) {
        Map<String, Object> last = new HashMap<>();
        last.put("id", "m" + id);
        last.put("threadId", id);
        last.put("sender", "bob");
        last.put("type", "text");
        last.put("text", "hello");
        // Whole seconds from now: -100 dates the last message 100 s in the past and 5 dates it 5 s
        // ahead, which is how the tests fix the list order.
        last.put("createdAt", new Timestamp(System.currentTimeMillis() / 1000 + seconds, 0));
        Map<String, Object> bob = new HashMap<>();
        bob.put("id", "bob");
        bob.put("firstName", "Bob");
        Map<String, Object> ana = new HashMap<>();
        ana.put("id", me);
        ana.put("firstName", "Ana");
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("memberIds", Arrays.asList(me, "bob"));
        c.put("members", Arrays.asList(ana, bob));
        c.put("lastMessage", last);
        c.put("createdAt", Timestamp.now());
        c.put("totalMessages", 1);
        // The same map goes into each member's collection, matching the per-user copies the app
        // reads; set is not awaited.
        for (String member : Arrays.asList(me, "bob")) {
            db.collection("users/" + member + "/conversations").document(id).set(c);
        }
        return c;
    }

    /** The first value the live data publishes (some are published once, then cleared). */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        Object[] seen = new Object[1];
        // Keeps only the first non-null value; later values, including a reset to null, are
        // ignored, and the observer is never removed.
        live.observeForever(value -> { if (seen[0] == null) seen[0] = value; });
        // At most 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // posted values and task callbacks run.
        for (int i = 0; i < 500 && seen[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (T) seen[0];
    }

    private Bundle opened;

    /** Shows a Hilt screen in a Hilt activity the way the nav host does, recording where it navigates. */
    private Fragment show(Fragment screen, Bundle args) {
        // setup takes the activity through create, start and resume, so the fragment added next is
        // brought to the resumed state as well.
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // commitNow has already created the screen's view, which this needs;
        // Navigation.findNavController walks up from a clicked view to it, so taps inside the
        // screen reach the stub, and navigateUp reports success without moving.
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public void navigate(int resId, Bundle bundle) { opened = bundle; }
            @Override public boolean navigateUp() { return true; }
        });
        return screen;
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Same polling budget as await; a timeout returns silently, so each caller asserts the
        // condition again afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void conversationListPagesOpensAndDeletes() throws Exception {
        // 25 conversations whose last messages are 100 to 124 s old, so c0 is the newest.
        for (int i = 0; i < 25; i++) conversation("c" + i + me, -100 - i);
        ConversationListFragment screen = (ConversationListFragment) show(new ConversationListFragment(), null);
        // Only a first page of 20 of the 25 is expected, newest first.
        until(() -> screen.getAdapter().conversations.size() == 20);
        assertEquals("c0" + me, screen.getAdapter().conversations.get(0).getId());

        // Dated 5 s ahead, so it is the newest; its arrival must raise the count to 21.
        conversation("new" + me, 5);
        until(() -> screen.getAdapter().conversations.size() == 21);
        RecyclerView list = screen.binding.recyclerView;
        // Explicit measure and layout at 1080 by 1920 make the list create its row views now,
        // without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The id is read from the adapter position of the first child, so the test does not assume
        // which conversation is on top.
        String id = screen.getAdapter().conversations.get(list.getChildAdapterPosition(row)).getId();
        row.findViewById(R.id.layoutContents).performClick();
        // The stub recorded the navigate call; its bundle carries the conversation as JSON that
        // holds this id.
        assertTrue(opened.getString("conversation").contains("\"id\":\"" + id + "\""));

        View delete = row.findViewById(R.id.buttonDelete);
        assertEquals(View.INVISIBLE, delete.getVisibility()); // under the row until it is swiped open
        long t = SystemClock.uptimeMillis(); // a swipe to the right
        // Down at x 20, moves to 200 and 500, then up at 500, all at y 50 with one timestamp: a
        // 480 px drag to the right.
        for (int x : new int[]{20, 200, 500}) row.dispatchTouchEvent(MotionEvent.obtain(t, t, x == 20 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 50, 0));
        // Advances looper time by one second so the delayed work the swipe started can finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The delete button asks for confirmation first; the positive button of the latest dialog
        // confirms it.
        delete.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until this account's copy is gone; the second member's copy is not checked.
        until(() -> !db.collection("users/" + me + "/conversations").document(id).get().getResult().exists());
        assertTrue(!db.collection("users/" + me + "/conversations").document(id).get().getResult().exists());
    }

    /** Back from a conversation: each row once, and what changed meanwhile on top. */
    /** Bob sends the text "news" in the conversation, through the server's sendMessage. */
    private void bobSendsNews(String threadId) {
        Map<String, Object> data = new HashMap<>();
        data.put("threadId", threadId);
        data.put("senderId", "bob");
        data.put("memberIds", Arrays.asList(me, "bob"));
        data.put("type", "text");
        data.put("text", "news");
        FirebaseFunctions.getInstance().getHttpsCallable("sendMessage").call(data);
    }

    @Test
    public void theListShownAgainHoldsEachConversationOnceWithWhatChangedMeanwhile() throws Exception {
        conversation("a" + me, -100);
        conversation("b" + me, -200);
        ConversationListFragment screen = (ConversationListFragment) show(new ConversationListFragment(), null);
        until(() -> screen.getAdapter().conversations.size() == 2);
        // detach tears the list's view down while the fragment survives; the attach below rebuilds
        // it.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow(); // a conversation opened over it
        bobSendsNews("b" + me);
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow(); // and left again
        // b was second, 200 s old against 100; its new message must lift it to the top.
        until(() -> "news".equals(screen.getAdapter().conversations.get(0).getLastMessage().getText()));
        assertEquals("news", screen.getAdapter().conversations.get(0).getLastMessage().getText());
        // Still two rows: the update replaced b's row instead of adding another.
        assertEquals(2, screen.getAdapter().conversations.size());
    }

    @Test
    public void theListKeepsUpdatingAfterTheAppComesBackFromTheBackground() throws Exception {
        conversation("a" + me, -100);
        org.robolectric.android.controller.ActivityController<AuthenticationActivity> app = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        ConversationListFragment screen = new ConversationListFragment();
        app.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        until(() -> screen.getAdapter().conversations.size() == 1);
        // The full background round trip: pause, stop, restart, start and resume.
        app.pause().stop().restart().start().resume();
        // Sent only after the activity is resumed again, so only a listener that is live after the
        // round trip can deliver it.
        bobSendsNews("a" + me);
        until(() -> "news".equals(screen.getAdapter().conversations.get(0).getLastMessage().getText()));
        assertEquals("news", screen.getAdapter().conversations.get(0).getLastMessage().getText());
    }

    private Conversation read(String id) {
        return db.collection("users/" + me + "/conversations").document(id).get().getResult().toObject(Conversation.class);
    }

    private Object bobs(String id, String field) {
        // Reads the second member's copy; a dotted field such as lastMessage.voiceMessage.url
        // reaches a value inside a nested map.
        return db.collection("users/bob/conversations").document(id).get().getResult().get(field);
    }

    @Test
    public void voiceMessageIsSentAndPlayed() throws Exception {
        conversation("v" + me, -10);
        // Writes three bytes into a temporary .m4a file that becomes the uploaded recording.
        File recording = File.createTempFile("rec", ".m4a");
        Files.write(recording.toPath(), new byte[]{1, 2, 3});
        ConversationViewModel vm = new ConversationViewModel(repo);
        vm.sendVoiceMessage(read("v" + me), new VoiceRecording("voice_recording_1.m4a", 3, recording));
        // The view model publishes TRUE once the send completes; await gives it about five
        // seconds.
        assertEquals(Boolean.TRUE, await(vm.getMessageSentState()));
        String url = (String) bobs("v" + me, "lastMessage.voiceMessage.url");
        // Firestore returns whole numbers as Long, hence 3L.
        assertEquals(3L, bobs("v" + me, "lastMessage.voiceMessage.duration"));

        // The application context is wrapped in the app theme so the view's themed attributes
        // resolve; no attribute set is passed.
        AudioPlayer player = new AudioPlayer(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        player.setFileAndSource(url, AudioPlayer.Source.REMOTE);
        // Pressing play with a remote source must have created the media player once the looper
        // has run.
        player.buttonPlayPause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.player != null);
        player.releasePlayer();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the photo shown
    public void photoSharingIsAnsweredThenAPhotoSent() throws Exception {
        // The seeded map, serialized with Gson, is passed as the screen's conversation argument.
        String json = new com.google.gson.Gson().toJson(conversation("p" + me, -10));
        Bundle args = new Bundle();
        args.putString("conversation", json);
        SharePhotoPermissionFragment screen = (SharePhotoPermissionFragment) show(new SharePhotoPermissionFragment(), args);
        // Answers yes and moves on; the answer is expected in the second member's copy under
        // sharePhoto followed by this account's uid.
        screen.getBinding().buttonYes.performClick();
        screen.getBinding().buttonNext.performClick();
        until(() -> "yes".equals(bobs("p" + me, "sharePhoto." + me)) && screen.pageState == SharePhotoPermissionFragment.PageState.SHARE_PHOTO);
        assertEquals("yes", bobs("p" + me, "sharePhoto." + me));
        assertEquals(SharePhotoPermissionFragment.PageState.SHARE_PHOTO, screen.pageState);

        // Granting CAMERA first lets the take-photo tap start the camera without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        screen.getBinding().layoutTakePhoto.performClick(); // the camera opens
        // Writes a 4 by 4 JPEG to the uri the screen handed to the camera, before the result is
        // delivered.
        try (java.io.OutputStream out = screen.requireContext().getContentResolver().openOutputStream(screen.getPendingPhotoUri())) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out); // as the camera writes it
        }
        // Feeds RESULT_OK back for the intent the screen started, as the camera app would when it
        // returns.
        shadowOf(screen.requireActivity()).receiveResult(shadowOf(screen.requireActivity()).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, screen.getBinding().buttonResetSelection.getVisibility());
        screen.getBinding().buttonNext.performClick();
        until(() -> "photo".equals(bobs("p" + me, "lastMessage.type")));
        assertEquals("photo", bobs("p" + me, "lastMessage.type"));
        // Sending the photo must also have set sendWelvaTec on the second member's copy.
        assertEquals(Boolean.TRUE, bobs("p" + me, "sendWelvaTec"));
    }
}
