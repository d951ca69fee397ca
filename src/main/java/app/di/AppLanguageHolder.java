/*
 * One mutable static field holds the language choice for the whole process.
 */
package app.di;

import com.solvefen.mobile.android.internals.enums.AppLanguage;

/**
 * The language the app shows, chosen once per process start by UPDateApplication and changed by
 * the language screen before it restarts the app; activities wrap their context with it.
 */
public final class AppLanguageHolder {
    /**
     * Starts as English until some code assigns another value.
     */
    public static AppLanguage appLanguage = AppLanguage.ENGLISH;
}
