package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.ChatRepository;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import preferences.ProfileLocalStore;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private ChatRepository repo;
    private String me;

    @Before
    public void signIn() {
        String email = "chat" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret12");
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Context app = RuntimeEnvironment.getApplication();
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
        for (String member : Arrays.asList(me, "bob")) {
            db.collection("users/" + member + "/conversations").document(id).set(c);
        }
        return c;
    }

    /** The first value the live data publishes (some are published once, then cleared). */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        Object[] seen = new Object[1];
        live.observeForever(value -> { if (seen[0] == null) seen[0] = value; });
        for (int i = 0; i < 500 && seen[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (T) seen[0];
    }

    @Test
    public void conversationsArePagedLiveAndDeleted() throws Exception {
        for (int i = 0; i < 25; i++) conversation("c" + i + me, -100 - i);
        ConversationListViewModel vm = new ConversationListViewModel(repo);
        vm.getConversations(null);
        List<Conversation> page = await(vm.getMoreConversations());
        assertEquals(20, page.size());
        assertEquals("c0" + me, page.get(0).getId());

        vm.getRecentConversations();
        conversation("new" + me, 5);
        List<Conversation> added = await(vm.getConversations());
        assertEquals("new" + me, added.get(0).getId());
        assertEquals(me, added.get(0).getLoggedUser());

        vm.deleteConversation(added.get(0));
        assertEquals("new" + me, await(vm.getDeleted()).get(0).getId());
        assertTrue(db.collection("users/" + me + "/conversations").document("new" + me).get().getResult().exists() == false);
    }

    @Test
    public void textMessageIsSentAndReadBack() throws Exception {
        Conversation conversation = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(conversation("t" + me, -10)), Conversation.class);
        ConversationViewModel vm = new ConversationViewModel(repo);
        vm.sendTextMessage(conversation, "Hi Bob");
        assertEquals(Boolean.TRUE, await(vm.getMessageSentState()));

        vm.loadMessages(conversation.getId(), null);
        List<Message> messages = await(vm.getMessagesState());
        assertEquals("Hi Bob", messages.get(messages.size() - 1).getText());
        assertEquals(2L, db.collection("users/bob/conversations").document("t" + me).get().getResult().get("totalMessages"));
    }
}
