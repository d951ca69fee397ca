/*
 * Exercises the settings flows under Robolectric: changing the password through the
 * change-password binding, the same-password error, the My Information screen's fields and its
 * navigation, a push message becoming a notification, and the push token's document being written
 * when user info loads and deleted on logout. Each test that needs an account calls signIn, which
 * creates a fresh auth user and caches a matching User in the same 'app_pref' store that the
 * shared AuthRepository was given. Results published through LiveData are read with await, which
 * idles the main looper between checks so posted values arrive.
 */
package com.solvefen.mobile.android.features.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.data.datastore.AuthDatastore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;
import com.solvefen.mobile.android.data.datastore.StorageDatastore;
import com.solvefen.mobile.android.data.repository.AuthRepository;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel;
import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthViewModel;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel;
import com.solvefen.mobile.android.features.main.myInformation.MyInformationFragment;

import app.databinding.ChangePasswordBindingBase;

import helpsupport.HelpRequestForm;

import ids.KeysKt;

import myinformation.MyInformationFragmentArgs;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.ProfileLocalStore;

import com.solvefen.mobile.android.services.UDMessagingService;

/** The settings jobs, push notifications and the push token on the Firebase replacements, with the repository the app builds. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a new instance for each test method, so these fields are rebuilt per test; the
     * store and the repository share the 'app_pref' preferences that signIn writes into.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    private final ProfileLocalStore store = new ProfileLocalStore(context.getSharedPreferences("app_pref", Context.MODE_PRIVATE));
    private final AuthRepository repository = new AuthRepository(new AuthDatastore(auth), new FirestoreDatastore(FirebaseFirestore.getInstance()),
            new StorageDatastore(FirebaseStorage.getInstance()), new FunctionsDatastore(FirebaseFunctions.getInstance()), store);

    /** A signed-in account with its cached user, as after login. */
    private User signIn() throws Exception {
        // A random address gives every test its own account, so accounts created by earlier tests
        // in the same process never collide.
        String email = UUID.randomUUID() + "@mail.com";
        String uid = auth.createUserWithEmailAndPassword(email, "secret1").getResult().getUser().getUid();
        // The cached user's id is the new auth uid, so later checks can compare the signed-in uid
        // against user.getId().
        User user = new Gson().fromJson("{\"id\":\"" + uid + "\",\"firstName\":\"Ann\",\"email\":\"" + email + "\"}", User.class);
        store.setUser(user);
        return user;
    }

    /**
     * Polls up to 500 rounds of a 10 ms sleep plus a main-looper idle, about five seconds in all,
     * stopping once a value is set. On timeout it returns null, so the caller's assertEquals fails
     * instead of the test hanging.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void changePasswordSignsOutAndTheNewPasswordSignsIn() throws Exception {
        User user = signIn();
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(repository);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangePasswordBindingBase binding = ChangePasswordBindingBase.inflate(activity.getLayoutInflater(), null, false);
        binding.setViewModel(viewModel);
        // Applying the bindings now, rather than on a later frame, attaches the view model to the
        // views before the text is typed and the click is made.
        binding.executePendingBindings();

        // The fields are filled as they are named in the binding: the first gets the password
        // signIn used, and the other two get the same new password.
        binding.nameEditText.setText("secret1");
        binding.emailEditText.setText("secret2");
        binding.passwordEditText.setText("secret2");
        binding.saveButton.performClick();

        assertEquals(true, await(viewModel.getSuccess()));
        // Success alone is not enough: the user must also be signed out, and the new password must
        // sign back in to the same uid, proving the credential really changed.
        assertNull(auth.getCurrentUser());
        assertEquals(user.getId(), auth.signInWithEmailAndPassword(user.getEmail(), "secret2").getResult().getUser().getUid());
    }

    @Test
    public void theNewPasswordMustDifferFromTheCurrentOne() throws Exception {
        signIn();
        ChangePasswordViewModel viewModel = new ChangePasswordViewModel(repository);

        // Current, new and confirmation are all the same password, which must be rejected with
        // error_same_password rather than succeed.
        viewModel.changePassword("secret1", "secret1", "secret1");

        assertEquals((Integer) R.string.error_same_password, await(viewModel.getError()).getMessageResId());
    }

    @Test
    public void myInformationShowsTheUserAndLeadsToChangePassword() {
        // The user has no id; its birthdate "12-05-1990" is expected to split into day "12", month
        // "05" and year "1990" fields, in that order.
        User user = new Gson().fromJson("{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"email\":\"ann@mail.com\",\"birthdate\":\"12-05-1990\"}", User.class);
        MyInformationFragment fragment = new MyInformationFragment();
        fragment.setArguments(new MyInformationFragmentArgs(new Gson().toJson(user)).toBundle());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View view = fragment.requireView();
        assertEquals(Arrays.asList("Ann", "Lee", "ann@mail.com", "12", "05", "1990"), Arrays.asList(text(view, R.id.editTextFirstName),
                text(view, R.id.editTextLastName), text(view, R.id.editTextEmail), text(view, R.id.editTextDay), text(view, R.id.editTextMonth), text(view, R.id.editTextYear)));

        // A one-element array lets the anonymous NavController record the destination, because an
        // inner class may only capture effectively final locals.
        int[] destination = new int[1];
        // Installed on the fragment's root view, so a navigation controller looked up from that
        // view is this recorder instead of a real graph.
        Navigation.setViewNavController(view, new NavController(activity) {
            @Override
            public void navigate(int id, Bundle args) {
                destination[0] = id;
            }
        });
        view.findViewById(R.id.buttonChangePassword).performClick();
        assertEquals(R.id.changePasswordFragment, destination[0]);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheSplash() {
        // create() runs the service's onCreate before the message is delivered.
        UDMessagingService service = Robolectric.buildService(UDMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "New like");
        data.putString("body", "Someone likes you");

        service.onMessageReceived(new RemoteMessage(data));

        // Takes the first notification posted; if none was posted, get(0) throws and the test
        // fails.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The content intent is read back through its shadow's saved intent to confirm that
        // tapping the notification targets SplashActivity.
        assertEquals(Arrays.asList("update_channel", "New like", SplashActivity.class.getName()), Arrays.asList(notification.getChannelId(),
                notification.extras.getString(Notification.EXTRA_TITLE), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName()));
    }

    @Test
    public void thePushTokenIsRegisteredAtStartAndRemovedAtLogout() throws Exception {
        User user = signIn();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token document is keyed by KeysKt.toKey(token) under users/{uid}/pushTokens, so the
        // same path can be checked both after start and after logout.
        DocumentReference document = FirebaseFirestore.getInstance().collection("users").document(user.getId())
                .collection("pushTokens").document(KeysKt.toKey(token));

        AuthViewModel start = new AuthViewModel(repository);
        // Loading user information is the step expected to register the token; the document is
        // read only once userInfoLoaded is true.
        start.getUserInformation();
        assertEquals(true, await(start.getUserInfoLoaded()));
        assertEquals(token, document.get().getResult().get("token"));

        // logout is a suspend function, so from Java it is called inside runBlocking, passing the
        // lambda's continuation as its final argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.logout(continuation));
        assertFalse(document.get().getResult().exists());
    }
}
