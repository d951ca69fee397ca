/*
 * Exercises the home screens (discover, profile, likes, sending and answering likes, blocking,
 * reporting and home navigation), both as fragments hosted in an AuthenticationActivity and
 * directly through their view models on one ProfileRepository. Before each test an account is
 * created, "app_pref" is seeded with a cached user and profile, profiles for me and for other are
 * written with one hobby in common, and the repository is built over the same Firebase instances.
 * Tests seed documents with write, act, wait with await until a condition holds, and check results
 * with read. show swaps in a NavController whose navigateUp and navigate only update ups,
 * navigatedTo and navigatedArgs.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;
import org.robolectric.Robolectric;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.data.data.VoiceMessage;
import com.solvefen.mobile.android.data.data.VoiceRecording;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverViewModel;
import com.solvefen.mobile.android.features.main.home.discover.ProfileDiscoverFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel;
import com.solvefen.mobile.android.data.data.ProfileLike;
import com.solvefen.mobile.android.features.main.home.profile.ProfileAdapter;
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem;
import com.solvefen.mobile.android.features.main.home.HomeFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesFragment;
import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;
import com.solvefen.mobile.android.internals.enums.ReportReason;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.profile.BadgeEvent;
import preferences.ProfileLocalStore;

/** The home jobs through their view models and the profile repository, on the in-memory Firebase. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The test reads and writes the same default Firestore instance the repository wraps, so
     * seeded documents are visible to the code under test and its writes are visible here.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private ProfileRepository repo;
    private String me;
    private String other;

    @Before
    public void signIn() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret12");
        // me is taken from the current user that the new account becomes.
        me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Deriving other from me keeps it unique for each run and always different from me.
        other = "other-" + me;
        Context app = RuntimeEnvironment.getApplication();
        // The cached user carries an empty preference object and the cached profile a single
        // hobby, "chess"; commit writes synchronously, so the repository built below already sees
        // both values.
        app.getSharedPreferences("app_pref", 0).edit()
                .putString("user", "{\"id\":\"" + me + "\",\"firstName\":\"Me\",\"preference\":{}}")
                .putString("profile", "{\"id\":\"" + me + "\",\"firstName\":\"Me\",\"hobbies\":{\"value\":[\"chess\"]}}")
                .commit();
        write("profiles/" + me, "id", me);
        // Ana's hobbies are chess and golf, so her overlap with the cached profile's ["chess"] is
        // ["chess"], the common hobby the discover test expects.
        write("profiles/" + other, "id", other, "firstName", "Ana", "hobbies", Map.of("value", java.util.List.of("chess", "golf")));
        // The local store reads the same "app_pref" file seeded above.
        repo = new ProfileRepository(new AuthDatastore(FirebaseAuth.getInstance()), new FirestoreDatastore(db),
                new StorageDatastore(FirebaseStorage.getInstance()), new FunctionsDatastore(FirebaseFunctions.getInstance()),
                new ProfileLocalStore(app.getSharedPreferences("app_pref", 0)));
    }

    /**
     * keyValues alternates key and value, so write("profiles/x", "id", "x") stores {id=x}; an odd
     * count throws on keyValues[i + 1], and set replaces any existing document with just these
     * fields.
     */
    private void write(String path, Object... keyValues) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put((String) keyValues[i], keyValues[i + 1]);
        doc(path).set(data);
    }

    /**
     * Splits at the last slash: "users/a/likes/b" gives collection "users/a/likes" and document
     * "b", which works for both top-level and nested collections.
     */
    private com.google.firebase.firestore.DocumentReference doc(String path) {
        int slash = path.lastIndexOf('/');
        return db.collection(path.substring(0, slash)).document(path.substring(slash + 1));
    }

    /**
     * Returns null when the document does not exist, which the like-removal test uses to prove a
     * deletion.
     */
    private Map<String, ?> read(String path) throws Exception {
        DocumentSnapshot doc = doc(path).get().getResult();
        return doc.getData();
    }

    /**
     * Idles then sleeps up to 500 times (about five seconds) and never fails on its own; a timeout
     * surfaces through the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs work posted in the same round that made the condition true, before the
        // caller checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A SimpleProfile for other carrying only id and first name, used where a view model needs the
     * counterpart.
     */
    private SimpleProfile otherSimple() {
        return new com.google.gson.Gson().fromJson("{\"id\":\"" + other + "\",\"firstName\":\"Ana\"}", SimpleProfile.class);
    }

    @Test
    public void discoverScreenPagesToAProfileAndDislikesIt() throws Exception {
        ProfileDiscoverFragment screen = (ProfileDiscoverFragment) show(new ProfileDiscoverFragment(), new Bundle());
        await(() -> screen.adapter.getItemCount() > 0);
        int at = -1;
        // The list may hold more than other's profile, so her position is searched for; at stays
        // -1 if she is missing.
        for (int i = 0; i < screen.adapter.profiles.size(); i++) if (screen.adapter.profiles.get(i).getId().equals(other)) at = i;
        assertTrue(at >= 0);
        // Common hobbies come from the overlap seeded in signIn: ["chess"] against ["chess",
        // "golf"].
        assertEquals(java.util.List.of("chess"), screen.adapter.profiles.get(at).getCommonHobbies());
        screen.goToPage(at);
        screen.binding.buttonDislike.performClick(); // the row's dislike button
        // Done when other has dropped out of the list, or the list has emptied.
        await(() -> screen.adapter.getItemCount() == 0 || !screen.adapter.profiles.stream().anyMatch(p -> p.getId().equals(other)));
        // The dislike is recorded as a discover action under my user, keyed by the disliked
        // profile's id.
        assertEquals("dislike", read("users/" + me + "/discoverProfileActions/" + other).get("type"));
        for (Profile p : screen.adapter.profiles) assertFalse(p.getId().equals(other));
    }

    @Test
    public void discoverHidesTheCompleteProfileButtonForACompleteProfile() throws Exception {
        ProfileDiscoverFragment screen = (ProfileDiscoverFragment) show(new ProfileDiscoverFragment(), new Bundle());
        await(() -> screen.adapter.getItemCount() > 0);
        // The cached profile seeded in signIn decides whether the complete-profile button appears.
        assertFalse(screen.binding.buttonComplete.isShown());
        assertTrue(screen.binding.buttonDislike.isShown());
        FragmentActivity activity = screen.requireActivity();
        // Waits until more than one fragment exists across the activity and the screen's child
        // manager, meaning the profile pages have been created.
        await(() -> activity.getSupportFragmentManager().getFragments().size() + screen.getChildFragmentManager().getFragments().size() > 1);
        // commitNow removes the screen synchronously, so the check below sees the managers after
        // removal.
        screen.getParentFragmentManager().beginTransaction().remove(screen).commitNow(); // the discover screen left
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfileFragment)); // its pages went with it
    }

    /**
     * EventBus subscriber that keeps the likes count of the last BadgeEvent; -1 means no event has
     * arrived yet.
     */
    public static class Badges {
        int likes = -1;
        @Subscribe public void on(BadgeEvent e) { likes = e.likes; }
    }

    @Test
    public void likesCountOfTheUserDocumentReachesTheBadge() throws Exception {
        Badges badges = new Badges();
        // Registered before listen starts so the first event is not missed, and unregistered at
        // the end so later tests' events do not reach this instance.
        EventBus.getDefault().register(badges);
        DiscoverViewModel vm = new DiscoverViewModel(repo);
        vm.listen();
        // The likes field is written only after the view model listens, so the value reaches the
        // badge through the listener.
        write("users/" + me, "id", me, "likes", 3);
        await(() -> badges.likes == 3);
        vm.stop();
        EventBus.getDefault().unregister(badges);
        assertEquals(3, badges.likes);
    }

    @Test
    public void profileScreenLoadsTheLikersProfile() throws Exception {
        // update merges the religion field into the document written in signIn, marked public
        // before the screen loads it.
        doc("profiles/" + other).update(Map.of("religion", Map.of("value", "open_to_all", "isPublic", true)));
        // The screen is built from a like sent by other, so it loads her profile by that id.
        ProfileFragment screen = ProfileFragment.Companion.newInstance(
                new ProfileItem(null, new ProfileLike(other, "", com.google.firebase.Timestamp.now())));
        show(screen, screen.getArguments());
        // The adapter is attached only once the profile has loaded.
        await(() -> screen.dataBinding.recyclerView.getAdapter() != null);
        ProfileAdapter adapter = (ProfileAdapter) screen.dataBinding.recyclerView.getAdapter();
        assertEquals("Ana", adapter.getProfile().getFirstName());
        // The adapter shows one item per profile section.
        assertEquals(adapter.getProfile().getSections().size(), adapter.getItemCount());
        // measure(0, 0) passes unspecified specs; laying out at 1000 by 5000 then makes the list
        // create child views for its items.
        screen.dataBinding.recyclerView.measure(0, 0);
        screen.dataBinding.recyclerView.layout(0, 0, 1000, 5000);
        assertTrue(screen.dataBinding.recyclerView.getChildCount() > 0);
        java.util.List<String> shown = texts(screen.dataBinding.recyclerView);
        // texts walks depth first, so the text right after the religion label is that section's
        // value, expected to read as open to all.
        assertEquals(screen.getString(R.string.religion_open_to_all), shown.get(shown.indexOf(screen.getString(R.string.details_religion)) + 1));
    }

    /** The texts shown under view, laid out. */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) found.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return found;
    }

    @Test
    public void likeWithVoiceMessageReachesTheOtherUsersLikes() throws Exception {
        // The send screen takes the recipient's name and id as arguments.
        Bundle args = new Bundle();
        args.putString("profileName", "Ana");
        args.putString("profileId", other);
        com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment screen =
                (com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment) show(new com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment(), args);
        // Three bytes at the screen's audio path stand in for a recording, so there is a file to
        // send.
        try (FileOutputStream out = new FileOutputStream(screen.audioFilePath)) { out.write(new byte[]{1, 2, 3}); }
        screen.binding.actionButton.performClick();
        // The like lands as users/{other}/likes/{me}; polling stops once that document exists.
        await(() -> db.collection("users/" + other + "/likes").document(me).get().getResult().exists());
        Map<String, ?> like = read("users/" + other + "/likes/" + me);
        assertEquals(me, like.get("senderId"));
        assertTrue(((String) like.get("voiceMessage")).startsWith("gs://"));
    }

    @Test
    public void likesArriveWithTheirProfilesAndOneIsRemoved() throws Exception {
        // A like from other with a voice message, seeded before the view model exists.
        write("users/" + me + "/likes/" + other, "senderId", other, "voiceMessage", "gs://app.appspot.com/v.m4a");
        ProfileLikesViewModel vm = new ProfileLikesViewModel(repo);
        // The test attaches the snapshot listener itself and routes every snapshot of my likes
        // into listenForNewLikes.
        db.collection("users").document(me).collection("likes").addSnapshotListener(vm::listenForNewLikes);
        await(() -> vm.getLikesState().getValue() != null);
        // The like's sender id is resolved to other's profile, whose first name was seeded as Ana.
        assertEquals("Ana", vm.getLikesState().getValue().items.get(0).getProfile().getFirstName());
        vm.removeLike(vm.getLikesState().getValue().items.get(0).getProfile());
        await(() -> vm.getRemovedProfileState().getValue() != null);
        // The like document is gone after removal, so read returns null.
        assertEquals(null, read("users/" + me + "/likes/" + other));
    }

    /** Home's likes badge counts a like that arrives, and hides once it is removed on the likes screen. */
    @Test
    public void likesBadgeFallsWhenALikeIsRemoved() throws Exception {
        // The like is seeded as a "like" discover action of other aimed at me rather than as a
        // document in my likes collection.
        write("users/" + me, "id", me);
        write("users/" + other + "/discoverProfileActions/" + me, "type", "like", "voiceMessage", "gs://app.appspot.com/v.m4a");
        HomeFragment home = (HomeFragment) show(new HomeFragment(), new Bundle());
        // Polls until home's badge view has been created.
        await(() -> home.requireView().findViewById(R.id.menuItemBadge) != null);
        android.widget.TextView badge = home.requireView().findViewById(R.id.menuItemBadge);
        // One incoming like shows as the badge text "1".
        assertEquals("1", badge.getText().toString());
        // Home's first page is fetched from its child manager by the tag "f0"; selecting the
        // second tab then makes "f1" appear in discover's child manager.
        com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment discover =
                (com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment) home.getChildFragmentManager().findFragmentByTag("f0");
        discover.binding.tabLayout.selectTab(discover.binding.tabLayout.getTabAt(1));
        await(() -> discover.getChildFragmentManager().findFragmentByTag("f1") != null);
        ProfileLikesFragment likes = (ProfileLikesFragment) discover.getChildFragmentManager().findFragmentByTag("f1");
        await(() -> likes.adapter.profileCount() > 0);
        // Removing the only like should bring the count to zero, after which the badge is awaited
        // to become GONE.
        likes.onDislike(); // the row's remove button
        await(() -> badge.getVisibility() == android.view.View.GONE);
        assertEquals(android.view.View.GONE, badge.getVisibility());
    }

    @Test
    public void answeringALikeStartsAConversation() throws Exception {
        write("users/" + me + "/likes/" + other, "senderId", other, "voiceMessage", "gs://app.appspot.com/v.m4a");
        // A two-byte temporary file acts as the recorded answer.
        File audio = File.createTempFile("answer", ".m4a");
        try (FileOutputStream out = new FileOutputStream(audio)) { out.write(new byte[]{4, 5}); }
        LikeResponseViewModel vm = new LikeResponseViewModel(repo);
        // Both the received voice message and the recorded answer go in, and success or error is
        // posted asynchronously.
        vm.startMessaging(otherSimple(), new VoiceMessage("", "gs://app.appspot.com/v.m4a", 60000), new VoiceRecording("answer.m4a", 60000, audio));
        // Waits for either outcome so an error ends the wait early instead of running the full
        // five seconds.
        await(() -> vm.getSuccess().getValue() != null || vm.getError().getValue() != null);
        assertEquals(Boolean.TRUE, vm.getSuccess().getValue());
        // Exactly one conversation under my user means answering created one and only one.
        assertEquals(1, db.collection("users").document(me).collection("conversations").get().getResult().size());
    }

    /**
     * Written only by the NavController installed in show: ups counts navigateUp, navigatedTo and
     * navigatedArgs keep the last navigate call.
     */
    private int ups;
    private int navigatedTo;
    private Bundle navigatedArgs;

    /** Shows a Hilt screen in a Hilt activity (its Hilt base needs the activity component), counting navigateUp. */
    private Fragment show(Fragment screen, Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Arguments are set before the fragment is added, so they are present when it reads them
        // on creation.
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Set after commitNow, since requireView needs the created view; navigate calls are
        // recorded and nothing is actually shown.
        Navigation.setViewNavController(screen.requireView(), new NavController(activity) {
            @Override public boolean navigateUp() { ups++; return true; }
            @Override public void navigate(int id, Bundle args) { navigatedTo = id; navigatedArgs = args; }
        });
        return screen;
    }

    private Bundle profileStr() {
        // The profile is passed as a JSON string under "profileStr", with other's id and first
        // name.
        Bundle args = new Bundle();
        args.putString("profileStr", "{\"id\":\"" + other + "\",\"firstName\":\"Ana\"}");
        return args;
    }

    @Test
    public void blockScreenBlocksAndCloses() throws Exception {
        Fragment screen = show(new BlockUserWarningFragment(), profileStr());
        ((app.databinding.BlockUserBinding) androidx.databinding.DataBindingUtil.getBinding(screen.requireView())).buttonBlock.performClick();
        // The screen navigates up once blocking is done, so ups marks completion.
        await(() -> ups > 0);
        // A block is stored as a discover action of type "block" for the blocked profile.
        assertEquals("block", read("users/" + me + "/discoverProfileActions/" + other).get("type"));
    }

    @Test
    public void homeBottomNavigationShowsTheChosenSection() {
        HomeFragment screen = (HomeFragment) show(new HomeFragment(), new Bundle());
        // Choosing the conversations item is expected to move the pager to index 1.
        screen.getBinding().bottomNavigation.setSelectedItemId(R.id.menu_conversations);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void discoverFilterOpensTheSearchPreferences() {
        Fragment screen = show(new com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment(), new Bundle());
        screen.requireView().findViewById(R.id.buttonFilter).performClick();
        // The filter's navigation happens during the click, so no waiting is needed.
        assertEquals(R.id.navigation_pref_update, navigatedTo);
    }

    @Test
    public void likesScreenListsALikeAndOpensItsAnswer() throws Exception {
        // The seeded voice message address is what the answer screen should receive.
        write("users/" + me + "/likes/" + other, "senderId", other, "voiceMessage", "gs://app.appspot.com/v.m4a");
        ProfileLikesFragment screen = (ProfileLikesFragment) show(new ProfileLikesFragment(), new Bundle());
        await(() -> screen.adapter.profileCount() > 0);
        // navigate is recorded synchronously, so its arguments can be checked right away.
        screen.onLike(); // the row's respond button
        assertEquals(R.id.likeResponseFragment, navigatedTo);
        assertEquals("gs://app.appspot.com/v.m4a", navigatedArgs.getString("voiceMessage"));
    }

    @Test
    public void reportScreenSendsThePickedReason() throws Exception {
        Bundle args = profileStr();
        // A thread id made from me lets the test pick its own report out of the whole reports
        // collection.
        args.putString("threadId", "thread-" + me);
        ReportUserFragment screen = (ReportUserFragment) show(new ReportUserFragment(), args);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the reason list is clicked once the first idle has laid it out.
        screen.binding.recyclerView.getChildAt(0).performClick(); // the first reason opens the sheet of reasons
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView reasons = sheet.findViewById(R.id.action_rec_sheet);
        // The first row of the sheet is the same reason; choosing it is expected to close the
        // sheet.
        reasons.getChildAt(0).performClick(); // the same reason again, in the sheet
        assertFalse(sheet.isShowing());
        screen.binding.primaryButton.performClick();
        // The report is sent asynchronously; navigateUp marks that the screen has finished.
        await(() -> ups > 0);
        Map<String, ?> report = null;
        // If no report carries this thread id, report stays null and the next assertion throws.
        for (DocumentSnapshot d : db.collection("reports").get().getResult().getDocuments())
            if (("thread-" + me).equals(d.get("threadId"))) report = d.getData();
        // The stored reasonCode is the code of the first ReportReason constant, matching row 0.
        assertEquals(ReportReason.values()[0].code, report.get("reasonCode"));
        assertEquals(other, report.get("reportedUser"));
    }
}
