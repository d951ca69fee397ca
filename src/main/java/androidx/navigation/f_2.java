/*
 * Holds two static tables: a one-element parameter-type array naming Bundle, and a map from
 * NavArgs classes to Method objects.
 */
package androidx.navigation;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class f_2 {
    public static final Class<Bundle>[] a = new Class[]{Bundle.class};

    public static final androidx.collection.ArrayMap<kotlin.reflect.KClass<? extends NavArgs>, Method> b = new androidx.collection.ArrayMap();
}
