/*
 * Receives notice when a profile is selected or deleted.
 */
package app.ui2;

import com.solvefen.mobile.android.data.data.Profile;

public interface ProfileListener {
    void onProfileDeleted(Profile profile);

    void onProfileSelected(Profile profile);
}
