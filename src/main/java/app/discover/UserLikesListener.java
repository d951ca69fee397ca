/*
 * Bridges Firestore snapshot callbacks on a user document to the default EventBus, turning each
 * readable snapshot into one posted event.
 */
package app.discover;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.solvefen.mobile.android.data.data.User;

import org.greenrobot.eventbus.EventBus;

import app.profile.BadgeEvent;

/**
 * Firestore listener for the user document that posts the user's likes as a BadgeEvent.
 */
public final class UserLikesListener implements EventListener {
    /**
     * A single shared instance is enough because the listener keeps no state.
     */
    public static final UserLikesListener INSTANCE = new UserLikesListener();

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException err) {
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        // Errors are printed and dropped. A missing snapshot, or a document that maps to no User,
        // posts nothing.
        if (err != null) {
            err.printStackTrace();
        } else if (snapshot != null) {
            User user = snapshot.toObject(User.class);
            if (user != null) {
                EventBus.getDefault().post(new BadgeEvent(user.getLikes(), 0, 2));
            }
        }
    }
}
