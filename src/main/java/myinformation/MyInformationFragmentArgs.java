/*
 * Moves the single user argument between a Bundle and this object. fromBundle checks it and
 * toBundle writes it back under the same key, so the two round-trip.
 */
package myinformation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the my-information screen (destination myInformationFragment): the
 * signed-in user as JSON under the key user, required and non-null.
 */
public final class MyInformationFragmentArgs implements NavArgs {
    public final String user;

    public MyInformationFragmentArgs(String user) {
        this.user = user;
    }

    public static MyInformationFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MyInformationFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null fail with different messages. Only fromBundle
        // enforces non-null; the constructor stores whatever it is given.
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        String user = bundle.getString("user");
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        return new MyInformationFragmentArgs(user);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("user", this.user);
        return bundle;
    }
}
