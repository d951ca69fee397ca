/*
 * Each call builds a new FunctionsDatastore around FirebaseFunctions.getInstance, the default
 * app's client, which is shared across calls.
 */
package modules;

import com.google.firebase.functions.FirebaseFunctions;
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore;

/**
 * Provides the app-wide FunctionsDatastore over the default Functions client (AppComponentImpl
 * keeps the one it returns).
 */
public final class FunctionsModule_ProvideFunctionsDatastoreFactory {
    public static FunctionsDatastore provideFunctionsDatastore() {
        return new FunctionsDatastore(FirebaseFunctions.getInstance());
    }
}
