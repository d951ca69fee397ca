/*
 * Each call builds a new FirestoreDatastore, but FirebaseFirestore.getInstance returns the same
 * default-app instance every time, so several datastores would share one client.
 */
package modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore;

/**
 * Provides the app-wide FirestoreDatastore over the default Firestore instance (AppComponentImpl
 * keeps the one it returns).
 */
public final class FirestoreModule_ProvideFirestoreDatastoreFactory {
    public static FirestoreDatastore provideFirestoreDatastore() {
        return new FirestoreDatastore(FirebaseFirestore.getInstance());
    }
}
