/*
 * Wraps the block-user warning screen's one argument in an immutable holder, built either directly
 * or from a navigation Bundle. fromBundle rejects bad input before construction, so an instance
 * built that way never holds a null profileStr.
 */
package block;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the block-user warning screen (destination blockUserWarningFragment):
 * the blocked user's SimpleProfile as JSON under the key profileStr, required and non-null.
 */
public final class BlockUserWarningFragmentArgs implements NavArgs {
    public final String profileStr;

    public BlockUserWarningFragmentArgs(String profileStr) {
        this.profileStr = profileStr;
    }

    public static BlockUserWarningFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BlockUserWarningFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("profileStr")) {
            throw new IllegalArgumentException("Required argument \"profileStr\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a missing key and for a stored null, so the containsKey
        // check above is what tells the two failures apart.
        String profileStr = bundle.getString("profileStr");
        if (profileStr == null) {
            throw new IllegalArgumentException("Argument \"profileStr\" is marked as non-null but was passed a null value.");
        }
        return new BlockUserWarningFragmentArgs(profileStr);
    }
}
