/*
 * Exercises the repositories against Firebase, each built from the four datastores and the local
 * profile store. Every repository call is a Kotlin suspend function, so await() runs it under
 * runBlocking and returns the Result it produces. Each test then casts that Result to the Success
 * or Failure it expects. Accounts come from AuthDatastore.register with random emails, so no two
 * tests share a user. The local store is filled before any call that needs the current user or
 * profile.
 */
package com.solvefen.mobile.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.data.data.VoiceRecording;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.forms.RegistrationForm;
import com.solvefen.mobile.android.data.repository.AuthRepository;
import com.solvefen.mobile.android.data.repository.ChatRepository;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.ProfileLocalStore;
import result.PageResult;
import result.Result;

/** The data layer on the Firebase replacements, built as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final ProfileLocalStore store = new ProfileLocalStore(context.getSharedPreferences("app_pref", Context.MODE_PRIVATE));
    /**
     * Each datastore wraps one Firebase singleton. All three repositories below take these four
     * plus the local store.
     */
    private final AuthDatastore auth = new AuthDatastore(FirebaseAuth.getInstance());
    private final FirestoreDatastore firestore = new FirestoreDatastore(db);
    private final StorageDatastore storage = new StorageDatastore(FirebaseStorage.getInstance());
    private final FunctionsDatastore functions = new FunctionsDatastore(FirebaseFunctions.getInstance());
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super Result<?>>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    private String signUp() throws Exception {
        // Returns the string the Success carries, which the tests use as the new account's user
        // id.
        Result.Success<String> account = await((s, c) -> auth.register(UUID.randomUUID() + "@mail.com", "secret1", c));
        return account.data;
    }

    private File voiceFile() throws Exception {
        // Three bytes in a temporary .m4a file give the voice upload some content; they are not a
        // playable recording.
        File file = File.createTempFile("voice", ".m4a");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return file;
    }

    @Test
    public void discoverPagesFollowEachOtherWithoutOverlap() throws Exception {
        // Discovery needs a cached user, whose id is the new account's.
        store.setUser(gson.fromJson("{\"id\":\"" + signUp() + "\"}", User.class));
        List<String> mine = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mine.add(UUID.randomUUID().toString());
            db.collection("profiles").document(mine.get(i)).set(Map.of("id", mine.get(i)));
        }
        ProfileRepository repository = new ProfileRepository(auth, firestore, storage, functions, store);

        List<String> seen = new ArrayList<>();
        // Kept in an array because the lambda may only capture effectively final locals. null asks
        // for the first page.
        String[] token = {null};
        PageResult<List<Profile>> page;
        do {
            // With pages of 2, the five profiles written above take at least three pages (2, 2,
            // 1).
            Result.Success<PageResult<List<Profile>>> result = await((s, c) -> repository.discoverProfiles(token[0], 2L, c));
            page = result.data;
            for (Profile profile : page.getItems()) seen.add(profile.getId());
            token[0] = page.getNextPageToken();
        } while (page.getHasNext());

        // No id seen twice means the pages don't overlap, and containsAll checks that none of the
        // five was skipped.
        assertEquals(seen.size(), new HashSet<>(seen).size());
        assertTrue(seen.containsAll(mine));
    }

    @Test
    public void aLikeBecomesALikeOfTheOtherUser() throws Exception {
        String liked = signUp();
        // The liked user's document starts at 0 likes, so one like must raise it to 1.
        db.collection("users").document(liked).set(Map.of("id", liked, "likes", 0));
        String me = signUp();
        store.setProfile(gson.fromJson("{\"id\":\"" + me + "\",\"firstName\":\"Ann\"}", Profile.class));
        ProfileRepository repository = new ProfileRepository(auth, firestore, storage, functions, store);
        File voice = voiceFile();

        Result.Success<String> sent = await((s, c) -> repository.sendLike(liked, voice, c));

        // sendLike returns the liked user's id. The like is stored under that user's likes, with
        // my id as the document id and a non-empty voiceMessage string.
        assertEquals(liked, sent.data);
        DocumentSnapshot like = db.collection("users").document(liked).collection("likes").document(me).get().getResult();
        assertTrue(((String) like.get("voiceMessage")).length() > 0);
        Result.Success<User> user = await((s, c) -> firestore.getUser(liked, c));
        assertEquals(1, user.data.getLikes());
    }

    @Test
    public void aFailedCallableIsAFailureWithTheServersMessage() throws Exception {
        String me = signUp();
        store.setProfile(gson.fromJson("{\"id\":\"" + me + "\",\"firstName\":\"Ann\"}", Profile.class));
        ChatRepository repository = new ChatRepository(auth, firestore, storage, functions, store);
        // No conversation with id "none" exists, so the send must fail. The failure must carry the
        // server's message, resolved against the context.
        Conversation conversation = gson.fromJson("{\"id\":\"none\",\"memberIds\":[\"" + me + "\"]}", Conversation.class);
        VoiceRecording recording = new VoiceRecording("voice.m4a", 2, voiceFile());

        Result.Failure failure = await((s, c) -> repository.sendVoiceMessage(conversation, recording, c));

        assertEquals("This conversation does not exist.", failure.exception.resolveMessage(context));
    }

    @Test
    public void wrongPasswordUnknownEmailAndTakenEmailGiveTheirMessages() throws Exception {
        String email = UUID.randomUUID() + "@mail.com";
        // The account is made directly through the datastore, so login and register below meet an
        // email that already exists.
        await((s, c) -> auth.register(email, "secret1", c));
        AuthRepository repository = new AuthRepository(auth, firestore, storage, functions, store);

        // A wrong password and an unknown email must map to the same message resource, while
        // registering a taken email maps to its own.
        Result.Failure wrongPassword = await((s, c) -> repository.login(email, "wrong-one", c));
        Result.Failure unknownEmail = await((s, c) -> repository.login("nobody." + email, "secret1", c));
        RegistrationForm taken = new RegistrationForm("Ann", "Lee", "01-01-1990", "0612345678", email, "secret1", "secret1", Uri.parse("file:///selfie.png"));
        Result.Failure takenEmail = await((s, c) -> repository.register(taken, c));

        assertEquals(R.string.error_invalid_login_credentials, (int) wrongPassword.exception.getMessageResId());
        assertEquals(R.string.error_invalid_login_credentials, (int) unknownEmail.exception.getMessageResId());
        assertEquals(R.string.error_email_already_in_use, (int) takenEmail.exception.getMessageResId());
    }
}
