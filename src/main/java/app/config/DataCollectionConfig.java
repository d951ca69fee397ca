/*
 * Decides once, at construction, whether data collection starts enabled. A flag stored in per-key
 * SharedPreferences is checked first; if none is stored, the application manifest's meta-data is
 * read; if that is absent too, the default is true. The result lands in dataCollectionEnabled, and
 * nothing shown here writes the preference back.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import compat.CompatHolder;

import policy.CollectionPolicy;

/**
 * Manages the data collection policy for google firebase data collection.
 */
public class DataCollectionConfig {

    public final Context context;
    public final SharedPreferences prefs;
    public final CollectionPolicy defaults;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context app_context, String persistence_key, CollectionPolicy defaults) {

        int sdk_def = Build.VERSION.SDK_INT;

        // On API 24 and later, device-protected storage is used, so these preferences can be read
        // before the user first unlocks the device.
        if (sdk_def >= 24) {
            app_context = CompatHolder.StorageHelper.createDeviceProtectedStorageContext(app_context);
        }

        context = app_context;
        // Each persistence_key gets its own preferences file behind the fixed prefix. Mode 0 is
        // MODE_PRIVATE.
        prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistence_key, 0);
        this.defaults = defaults;
        // contains() is checked first so that a stored false overrides the manifest. Within that
        // branch, the true fallback passed to getBoolean is never reached.
        dataCollectionEnabled = prefs.contains("firebase_data_collection_default_enabled") ?
                prefs.getBoolean("firebase_data_collection_default_enabled", true) :
                getManifestValue();

    }

    /**
     * Returns the manifest meta-data boolean only when the key is present. A missing package
     * manager, application info, meta-data bundle or key, or a NameNotFoundException, all fall
     * through to true.
     */
    private boolean getManifestValue() {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo applicationInfo =
                        pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Fall through to the default value.
        }
        return true;
    }
}
