package app.terms;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared precondition check for generated argument parsers: validates the bundle and sets its
 * class loader before the key lookup.
 */
public final class BundleHelper {
    // Checks the bundle, points it at the args class's loader and reports whether the key is present.
    public static boolean hasArgument(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        // The loader is set before any lookup, so later reads on this bundle can unparcel values
        // using the args class's loader.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }
}
