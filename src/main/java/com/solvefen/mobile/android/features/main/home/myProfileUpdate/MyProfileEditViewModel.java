/*
 * ViewModel over a ProfileRepository; getProfile returns the repository's current profile
 * unchanged.
 */
package com.solvefen.mobile.android.features.main.home.myProfileUpdate;

import androidx.lifecycle.ViewModel;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.repository.ProfileRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MyProfileEditViewModel extends ViewModel {

    public final ProfileRepository repository;

    public MyProfileEditViewModel(ProfileRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    public final Profile getProfile() {
        // The result is whatever the repository returns, without any added checks or copies.
        Profile profile = this.repository.getCurrentProfile();

        return profile;
    }
}
