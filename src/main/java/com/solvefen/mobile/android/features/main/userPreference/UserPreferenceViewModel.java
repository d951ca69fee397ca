/*
 * Loads the stored user's preference together with the gender from the current profile, and
 * publishes either a PreferenceInfo or an AppException through LiveData. loadPreferenceInfo wraps
 * this work between isLoading true and false. Observers read exception and preferenceInfo, which
 * are the mutable holders exposed under plain LiveData types.
 */
package com.solvefen.mobile.android.features.main.userPreference;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileInfo;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.data.data.UserPreference;
import com.solvefen.mobile.android.data.repository.ProfileRepository;
import com.solvefen.mobile.android.internals.enums.Gender;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import java.util.Objects;

public final class UserPreferenceViewModel extends ViewModel {

    /**
     * Holds the user's preferences, along with the user's gender.
     */
    public static final class PreferenceInfo {
        public final Gender userGender;
        public final UserPreference preference;

        public PreferenceInfo(Gender userGender, UserPreference preference) {
            this.userGender = userGender;
            this.preference = preference;
        }

        /**
         * Compares gender by identity, which is exact for enum constants, and preference with
         * Objects.equals, so two null preferences count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PreferenceInfo)) return false;
            PreferenceInfo o = (PreferenceInfo) other;
            if (userGender != o.userGender) return false;
            if (!Objects.equals(preference, o.preference)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual 31 multiplier; loadPreferenceInfo only builds
            // instances whose two fields are non-null, which these calls dereference.
            int result = userGender.hashCode();
            result = 31 * result + preference.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("PreferenceInfo(userGender=").append(userGender).append(", " +
                    "preference=").append(preference).append(')').toString();
        }
    }

    public final ProfileRepository profileRepository;

    /**
     * Set to true when loading starts and back to false when it ends.
     */
    public final MutableLiveData<Boolean> isLoading  = new MutableLiveData<>();

    /**
     * Set on each failed load and never cleared here, so a previous error stays set after a later
     * successful load.
     */
    public final MutableLiveData<AppException> mutableException = new MutableLiveData<AppException>();
    public final LiveData<AppException> exception;

    public MutableLiveData<PreferenceInfo> preferenceInfoEvent = new MutableLiveData<>();
    public final LiveData<PreferenceInfo> preferenceInfo;

    public UserPreferenceViewModel(ProfileRepository repo) {
        profileRepository = repo;

        // The same objects under read-only types, so observers cannot set values through these
        // fields.
        exception = mutableException;
        preferenceInfo = preferenceInfoEvent;
    }

    public final void loadPreferenceInfo() {
        // LiveData.setValue must run on the main thread, so this method must be called from it;
        // every exit path below sets isLoading back to false.
        isLoading.setValue(true);
        User user = profileRepository.pref.getUser();

        if (user == null) {
            mutableException.setValue(new AppException(R.string.error_user_not_found, null));
            isLoading.setValue(false);
            return;
        }

        UserPreference preference = user.getPreference();

        if (preference == null) {
            mutableException.setValue(new AppException(R.string.error_invalid_preference, null));
            isLoading.setValue(false);
            return;
        }

        Profile profile = profileRepository.getCurrentProfile();
        ProfileInfo<String> gender;
        Gender matchedGender = null;
        // A labeled block lets the scan leave with break lookup; a null profile, gender entry or
        // gender string skips the scan and leaves matchedGender null.
        lookup:
        {
            if (profile != null) {
                gender = profile.getGender();

                if (gender != null) {
                    String value = gender.getValue();

                    if (value != null) {
                        Gender[] values = Gender.values();
                        int count = values.length;
                        int index = 0;

                        while (true) {
                            // Reached when no constant matched, so matchedGender stays null; for
                            // example, "other" is checked against MALE, then FEMALE, and exits
                            // here.
                            if (index >= count) {
                                break lookup;
                            }

                            Gender next = values[index];
                            index++;

                            // Compares each constant's stored value with the profile string:
                            // "female" misses MALE at index 0 and matches FEMALE at index 1, which
                            // ends the loop.
                            if (Objects.equals(next.value, value)) {
                                matchedGender = next;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Falls back to male when the profile has no known gender
        Gender userGender = matchedGender == null ? Gender.MALE : matchedGender;

        preferenceInfoEvent.setValue(new PreferenceInfo(userGender, preference));
        isLoading.setValue(false);
    }
}
