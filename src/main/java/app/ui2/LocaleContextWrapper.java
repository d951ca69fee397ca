/*
 * Builds a context whose resources use a given locale. It reads the context's current
 * configuration and switches the locale only when the language differs. It then applies the result
 * in one of two ways: on API level N and above, through a new configuration context; on older
 * versions, by updating the existing resources in place.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleContextWrapper extends ContextWrapper {

    public static final ContextWrapper wrapWithLocale(Context context, Locale locale) {
        Configuration config = context.getResources().getConfiguration();
        // Only the language part is compared. For example, an "en-US" context asked for "en-GB"
        // matches, so the default locale and the configuration are left as they are. An "en"
        // context asked for "fr" differs, so both are switched.
        if (!(Build.VERSION.SDK_INT > 24 ? config.getLocales().get(0) : config.locale).getLanguage().equals(locale.getLanguage())) {
            // This changes the process-wide default locale, not just the wrapped context.
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }
        }
        // Both branches run whether or not the locale changed, so the result always wraps a
        // context built from config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.content.Context configurationContext = context.createConfigurationContext(config);
            Intrinsics.checkNotNullExpressionValue(configurationContext, "context.createConfigurationContext(config)");
            context = configurationContext;
        } else {
            // Older versions have no configuration context. Instead, the resources of the passed
            // context are updated in place, which also affects that context.
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
        return new LocaleContextWrapper(context);
    }

    public LocaleContextWrapper(Context context) {
        super(context);
    }
}
