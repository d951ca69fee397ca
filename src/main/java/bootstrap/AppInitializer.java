/*
 * init takes a Context and runs no statements, so it may be called any number of times and has no
 * effect.
 */
package bootstrap;

import android.content.Context;

/**
 * Start-up work of the application, run from UPDateApplication.onCreate before the language is
 * chosen. The services the app uses (the Firebase replacements in stubs/) need no set-up, so there
 * is nothing to run yet.
 */
public final class AppInitializer {
    public static void init(Context context) {
    }
}
