/*
 * Robolectric tests that drive ConversationFragment, and once WelvaTecFragment, against Firebase
 * Auth, Firestore, Functions and Storage. Before each test, signIn creates a fresh account.
 * conversation() writes a conversation and its messages into both members' copies, and open()
 * shows the screen with a NavController that records navigations instead of performing them.
 * Writes and callable functions are started without waiting for them. The tests therefore wait
 * with until(), which idles the main looper between checks, and then read the adapter's messages,
 * the laid-out rows or Firestore documents.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.chat.ConversationDispatcher;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import preferences.ProfileLocalStore;

/** The conversation screen, opened as the chats list opens it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Conversation ids are a one-letter prefix plus this uid, e.g. "r" + me, so each run writes to
     * documents no earlier run used.
     */
    private String me;
    /**
     * Resource id of the last navigate call on the stub controller. 0 means none yet, which is why
     * a test resets it before waiting for the next navigation.
     */
    private int navigatedTo;
    private int offers; // first impressions offered
    /**
     * Arguments of that last navigate call.
     */
    private Bundle navigatedWith;

    @Before
    public void signIn() {
        // The nanosecond suffix gives every run a new email, and so a new account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("conv" + System.nanoTime() + "@example.com", "secret12");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Context app = RuntimeEnvironment.getApplication();
        // Stores a local profile whose id is the signed-in uid. commit() writes synchronously, so
        // the profile is in place before any screen opens.
        new ProfileLocalStore(app.getSharedPreferences("app_pref", Context.MODE_PRIVATE)).sharedPreferences.edit()
                .putString("profile", "{\"id\":\"" + me + "\",\"firstName\":\"Ana\"}").commit();
    }

    /** A conversation with bob holding [count] of bob's messages, one a minute, in both members' copies. */
    private Map<String, Object> conversation(String id, int count, boolean voiceIntro) {
        Map<String, Object> bob = new HashMap<>();
        bob.put("id", "bob");
        bob.put("firstName", "Bob");
        Map<String, Object> ana = new HashMap<>();
        ana.put("id", me);
        ana.put("firstName", "Ana");
        // The same map is written to Firestore and returned, so open() passes the screen exactly
        // what was stored.
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("memberIds", Arrays.asList(me, "bob"));
        c.put("members", Arrays.asList(ana, bob));
        c.put("createdAt", Timestamp.now());
        c.put("totalMessages", count);
        c.put("showInitialVoiceMessageInfo", voiceIntro);
        // Timestamps are in seconds, and message i is at start + 60·i. So 25 messages run from an
        // hour ago to 36 minutes ago; if that span crosses midnight, they fall on two days.
        long start = System.currentTimeMillis() / 1000 - 3600;
        for (String member : Arrays.asList(me, "bob")) {
            db.collection("users/" + member + "/conversations").document(id).set(c);
            for (int i = 0; i < count; i++) {
                Map<String, Object> m = new HashMap<>();
                // Message ids are the conversation id plus "m" and the index, e.g. "l" + me +
                // "m0", which the like test reads back.
                m.put("id", id + "m" + i);
                m.put("threadId", id);
                m.put("sender", "bob");
                m.put("type", "text");
                m.put("text", "hello " + i);
                m.put("createdAt", new Timestamp(start + 60L * i, 0));
                db.collection("users/" + member + "/conversations/" + id + "/messages").document(id + "m" + i).set(m);
            }
        }
        return c;
    }

    private ConversationFragment open(Map<String, Object> conversation) {
        // The activity is built and set up, then commitNow adds the screen synchronously, so its
        // view exists when this returns.
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ConversationFragment screen = new ConversationFragment();
        Bundle args = new Bundle();
        args.putString("conversation", new Gson().toJson(conversation));
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The stub records every navigate(int, Bundle) call and counts those to the first
        // impression screen in offers. navigateUp reports success without leaving.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), new NavController(activity) {
            @Override public void navigate(int resId, Bundle bundle) { navigatedTo = resId; navigatedWith = bundle; if (resId == R.id.welvaTecFragment) offers++; }
            @Override public boolean navigateUp() { return true; }
        });
        return screen;
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds of
        // waiting. On timeout it returns quietly, and the caller's next assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static long texts(ConversationFragment screen, String text) {
        // Calling equals on the expected text keeps messages whose text is null from throwing.
        return screen.adapter.messages.stream().filter(m -> text.equals(m.getText())).count();
    }

    private static java.util.List<String> ids(ConversationFragment screen) {
        return screen.adapter.messages.stream().map(Message::getId).collect(java.util.stream.Collectors.toList());
    }

    private static Message message(ConversationFragment screen, String text) {
        // findFirst().get() throws NoSuchElementException when no message has this text.
        return screen.adapter.messages.stream().filter(m -> text.equals(m.getText())).findFirst().get();
    }

    /** The row that shows the message with this text, as the list lays it out. */
    private static View row(ConversationFragment screen, String text) {
        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().recyclerView;
        // Robolectric does not draw, so the list is measured and laid out at 1080 by 1920 by hand.
        // A position that is not laid out has no view holder, and .itemView then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(screen.adapter.messages.indexOf(message(screen, text))).itemView;
    }

    private static void doubleTap(View row) {
        // Two clicks back to back, with no looper time between them, are what these tests use as
        // the double tap.
        row.performClick();
        row.performClick();
    }

    private static int likeIcon(View row) {
        // The shadow drawable keeps the resource id it was created from, which the tests compare
        // with the like drawables.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.imageViewLike)).getDrawable()).getCreatedFromResId();
    }

    /** bob sends a message of this type into the conversation, through the server. */
    private void bobSends(String id, String type, String text) {
        Map<String, Object> data = new HashMap<>();
        data.put("threadId", id);
        data.put("senderId", "bob");
        data.put("memberIds", Arrays.asList(me, "bob"));
        data.put("type", type);
        data.put("text", text);
        // The call is started without waiting, and callers poll the screen until the message
        // shows.
        FirebaseFunctions.getInstance().getHttpsCallable("sendMessage").call(data);
    }

    @Test
    public void messagesAreReadPagedAndLiveAndATextIsSent() throws Exception {
        // With 25 messages, the newest page of 20 holds hello 5 to hello 24, so hello 4 is absent
        // until the older page loads.
        ConversationFragment screen = open(conversation("r" + me, 25, false));
        until(() -> texts(screen, "hello 24") > 0);
        // the newest page of 20, once each, under its day's separator
        assertEquals(1, texts(screen, "hello 24"));
        assertEquals(0, texts(screen, "hello 4"));
        assertEquals("separator", screen.adapter.messages.get(0).getType());

        // the older page, from the list top: each day keeps one separator, in front of its first message,
        // and the list's notifications, replayed, give the list as it is
        java.util.List<String> notified = ids(screen);
        screen.adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { for (int i = start; i < start + count; i++) notified.add(i, screen.adapter.messages.get(i).getId()); }
            @Override public void onItemRangeRemoved(int start, int count) { for (int i = 0; i < count; i++) notified.remove(start); }
            @Override public void onItemRangeMoved(int from, int to, int count) { notified.add(to, notified.remove(from)); }
        });
        screen.getBinding().recyclerView.scrollToPosition(0);
        row(screen, "hello 5"); // laid out at the top
        // The scroll listener is called directly with state 0, RecyclerView's SCROLL_STATE_IDLE,
        // while the top row is laid out; the older page, hello 0 to hello 4, then arrives.
        new app.chat.ConversationScrollListener(screen).onScrollStateChanged(screen.getBinding().recyclerView, 0);
        until(() -> texts(screen, "hello 0") > 0);
        assertEquals(1, texts(screen, "hello 0"));
        // There is one separator per distinct DATE_SEPARATOR date: a count of 1 when all messages
        // are on one day, and 2 when their hour crosses midnight.
        assertEquals(screen.adapter.messages.stream().map(m -> utils.Utils.formatDate(m.getCreatedAt().toDate(),
                com.solvefen.mobile.android.internals.enums.DateFormat.DATE_SEPARATOR)).distinct().count(),
                screen.adapter.messages.stream().filter(m -> "separator".equals(m.getType())).count());
        assertEquals("separator", screen.adapter.messages.get(0).getType());
        assertEquals(ids(screen), notified);

        screen.getBinding().editTextMessage.setText("Hi Bob");
        screen.getBinding().buttonSend.performClick();
        until(() -> texts(screen, "Hi Bob") > 0);
        assertEquals(1, texts(screen, "Hi Bob"));
        // The sent text becomes lastMessage in the other member's copy of the conversation, read
        // back from Firestore.
        assertEquals("Hi Bob", ((Map<?, ?>) db.collection("users/bob/conversations").document("r" + me).get().getResult().get("lastMessage")).get("text"));

        screen.getBinding().buttonOption.performClick();
        androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(screen.requireContext(), screen.getBinding().buttonOption);
        menu.inflate(R.menu.menu_report_or_block); // the shown popup's items, as ActionClickListener fills them
        // The report item is handed to a ConversationDispatcher built on this screen. It must
        // navigate to the report screen with the conversation id as threadId.
        new ConversationDispatcher(screen, 12).onMenuItemClick(menu.getMenu().findItem(R.id.menu_report));
        assertEquals(R.id.reportUserFragment, navigatedTo);
        assertEquals("r" + me, navigatedWith.getString("threadId"));
    }

    @Test
    public void aMessageThatCameWhileAnotherScreenWasOnTopShowsOnReturnAtTheBottom() throws Exception {
        ConversationFragment screen = open(conversation("b" + me, 25, false));
        until(() -> texts(screen, "hello 24") > 0);
        // Detaching destroys the view but keeps the fragment, so the message sent next arrives
        // while no view exists.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow(); // the report screen, say, on top
        bobSends("b" + me, "text", "while away");
        shadowOf(Looper.getMainLooper()).idle();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        until(() -> texts(screen, "while away") > 0);
        assertEquals(1, texts(screen, "while away"));
        row(screen, "while away"); // laid out
        // After reattaching, the list is scrolled so that the new message, its last item, is the
        // last one visible.
        assertEquals(screen.adapter.messages.size() - 1, ((androidx.recyclerview.widget.LinearLayoutManager) screen.getBinding().recyclerView.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Test
    public void aVoiceMessageIsRecordedAndSent() throws Exception {
        // Granted through the shadow application so the long click can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationFragment screen = open(conversation("v" + me, 1, false));
        until(() -> texts(screen, "hello 0") > 0);
        screen.getBinding().buttonRecord.performLongClick();
        assertTrue(screen.recording);
        Files.write(new File(screen.audioFilePath).toPath(), new byte[]{1, 2, 3}); // the host's recorder writes no file
        // Advances the looper clock by three seconds while recording, which gives the expected
        // duration of 3 on release.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        long now = SystemClock.uptimeMillis();
        // ACTION_UP at the current uptime ends the recording.
        screen.getBinding().buttonRecord.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        until(() -> screen.adapter.messages.stream().anyMatch(m -> "voice".equals(m.getType())));
        Message voice = screen.adapter.messages.stream().filter(m -> "voice".equals(m.getType())).findFirst().get();
        assertEquals(3, voice.getVoiceMessage().getDuration());
        // After sending, the text input row is visible again.
        assertEquals(View.VISIBLE, screen.getBinding().linearMessageInput.getVisibility());
    }

    @Test
    public void theVoiceIntroShowsOnceAndSharingPhotosIsAskedAtTwentyMessages() throws Exception {
        ConversationFragment intro = open(conversation("i" + me, 1, true));
        // With showInitialVoiceMessageInfo true, the screen navigates to the voice intro on
        // opening and writes the flag back as false in my copy, so the intro shows once.
        until(() -> navigatedTo != 0);
        assertEquals(R.id.voiceMessageIntroductionFragment, navigatedTo);
        until(() -> Boolean.FALSE.equals(db.collection("users/" + me + "/conversations").document("i" + me).get().getResult().get("showInitialVoiceMessageInfo")));
        assertEquals(false, db.collection("users/" + me + "/conversations").document("i" + me).get().getResult().get("showInitialVoiceMessageInfo"));

        // Reset so that the next wait sees only the second screen's navigation.
        navigatedTo = 0;
        // With twenty messages, the screen asks about sharing photos by navigating to
        // sharePhotoPermissionFragment, and the photo button is visible.
        ConversationFragment twenty = open(conversation("p" + me, 20, false));
        until(() -> navigatedTo != 0);
        assertEquals(R.id.sharePhotoPermissionFragment, navigatedTo);
        assertEquals(View.VISIBLE, twenty.getBinding().buttonPhoto.getVisibility());
    }

    @Test
    public void aMessageIsLikedAndUnlikedByDoubleTapAndMyOwnDeleted() throws Exception {
        Map<String, Object> c = conversation("l" + me, 1, false);
        Map<String, Object> mine = new HashMap<>();
        mine.put("id", "mine" + me);
        mine.put("threadId", "l" + me);
        mine.put("sender", me);
        mine.put("type", "text");
        mine.put("text", "my own");
        mine.put("createdAt", Timestamp.now());
        // This message is written to both copies with me as the sender, so its row offers the
        // delete button used below.
        for (String member : Arrays.asList(me, "bob")) db.collection("users/" + member + "/conversations/l" + me + "/messages").document("mine" + me).set(mine);
        ConversationFragment screen = open(c);
        until(() -> texts(screen, "my own") > 0);
        doubleTap(row(screen, "hello 0"));
        until(() -> message(screen, "hello 0").getLiked());
        // The like is written to the other member's copy of the message, read back under its id
        // "l" + me + "m0".
        assertEquals(true, db.collection("users/bob/conversations/l" + me + "/messages").document("l" + me + "m0").get().getResult().get("liked"));
        assertEquals(R.drawable.ic_like_solid, likeIcon(row(screen, "hello 0")));
        doubleTap(row(screen, "hello 0")); // taken back
        until(() -> !message(screen, "hello 0").getLiked());
        assertEquals(false, db.collection("users/bob/conversations/l" + me + "/messages").document("l" + me + "m0").get().getResult().get("liked"));
        // The second double tap clears liked and brings back the hollow icon.
        assertEquals(R.drawable.ic_like_hollow, likeIcon(row(screen, "hello 0")));

        row(screen, "my own").findViewById(R.id.buttonDelete).performClick();
        until(() -> texts(screen, "my own") == 0);
        assertEquals(0, texts(screen, "my own"));
        // Deleting removes the message from the list and from the other member's copy in
        // Firestore.
        assertTrue(!db.collection("users/bob/conversations/l" + me + "/messages").document("mine" + me).get().getResult().exists());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the photo shown
    public void aPhotoMessageShowsItsPhoto() throws Exception {
        String id = "p" + me;
        ConversationFragment screen = open(conversation(id, 1, false));
        until(() -> texts(screen, "hello 0") > 0);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A small 8 by 8 JPEG at quality 90 is enough for the row to decode a drawable.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        com.google.firebase.storage.StorageReference photo = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("photos/" + id + ".jpg");
        photo.putBytes(jpeg.toByteArray());
        Map<String, Object> data = new HashMap<>();
        data.put("threadId", id);
        data.put("senderId", "bob");
        data.put("memberIds", Arrays.asList(me, "bob"));
        data.put("type", "photo");
        // The message carries the stored photo's download URL under photoMessage.url.
        data.put("photoMessage", java.util.Collections.singletonMap("url", photo.getDownloadUrl().getResult().toString()));
        FirebaseFunctions.getInstance().getHttpsCallable("sendMessage").call(data);
        until(() -> screen.adapter.messages.stream().anyMatch(m -> "photo".equals(m.getType())));
        Message sent = screen.adapter.messages.stream().filter(m -> "photo".equals(m.getType())).findFirst().get();
        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().recyclerView;
        // The photo loads after its row exists, so each round lays the list out again and checks
        // the row's image for a drawable.
        until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = list.findViewHolderForAdapterPosition(screen.adapter.messages.indexOf(sent)).itemView;
            return ((android.widget.ImageView) row.findViewById(R.id.imageViewPhotoMessage)).getDrawable() != null;
        });
        View row = list.findViewHolderForAdapterPosition(screen.adapter.messages.indexOf(sent)).itemView;
        assertTrue(((android.widget.ImageView) row.findViewById(R.id.imageViewPhotoMessage)).getDrawable() != null);
    }

    @Test
    public void onePhotoOffersTheFirstImpressionOnceAndItsFeedbackEndsIt() throws Exception {
        String id = "f" + me;
        Map<String, Object> c = conversation(id, 1, false);
        Map<String, String> yes = new HashMap<>();
        yes.put(me, "yes");
        yes.put("bob", "yes");
        // Both members answered yes to sharing photos. The conversation is rewritten in both
        // copies because conversation() stored it without this field.
        c.put("sharePhoto", yes);
        for (String member : Arrays.asList(me, "bob")) db.collection("users/" + member + "/conversations").document(id).set(c);
        ConversationFragment screen = open(c);
        until(() -> texts(screen, "hello 0") > 0);
        bobSends(id, "photo", null);
        until(() -> screen.adapter.messages.stream().anyMatch(m -> "photo".equals(m.getType())));
        // 31 seconds of looper time pass after the photo, and exactly one offer of the first
        // impression screen must follow.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals(1, offers);

        // on the first impression screen the conversation's view is gone; the feedback is sent; back on the conversation
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        Map<String, Object> feedback = new HashMap<>();
        feedback.put("sender", me);
        feedback.put("threadId", id);
        FirebaseFunctions.getInstance().getHttpsCallable("sendWelvaTecFeedback").call(feedback);
        shadowOf(Looper.getMainLooper()).idle();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
        bobSends(id, "text", "after");
        until(() -> texts(screen, "after") > 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        // After the feedback, a further message and another 31 seconds must leave the offer count
        // at 1.
        assertEquals(1, offers);
    }

    @Test
    public void theFirstImpressionSendsBothSliders() throws Exception {
        Map<String, Object> c = conversation("w" + me, 1, false);
        c.put("loggedUser", me); // as the conversation screen passes it on
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        WelvaTecFragment screen = new WelvaTecFragment();
        Bundle args = new Bundle();
        args.putString("conversation", new Gson().toJson(c));
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        boolean[] up = new boolean[1];
        // Here the controller is set on the screen's own view. navigateUp records that it was
        // called and returns true.
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public boolean navigateUp() { return up[0] = true; }
        });
        // Slider values 8 and 3 are expected back as the feedback's appearance and personality.
        screen.binding.rangeSliderAppearance.setValue(8f);
        screen.binding.rangeSliderPersonality.setValue(3f);
        screen.binding.buttonSend.performClick();
        until(() -> up[0]);
        // The feedback is found among all documents in welvaTecFeedbacks by this conversation's
        // threadId.
        Map<String, Object> sent = db.collection("welvaTecFeedbacks").get().getResult().getDocuments().stream()
                .map(d -> d.getData()).filter(d -> ("w" + me).equals(d.get("threadId"))).findFirst().get();
        // Read through Number because Firestore returns whole numbers as Long and fractional ones
        // as Double.
        assertEquals(8L, ((Number) sent.get("appearance")).longValue());
        assertEquals(3L, ((Number) sent.get("personality")).longValue());
    }
}
