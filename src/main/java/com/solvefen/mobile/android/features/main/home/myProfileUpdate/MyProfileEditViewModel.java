package com.solvefen.mobile.android.features.main.home.myProfileUpdate;

import androidx.lifecycle.ViewModel;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.repository.ProfileRepository;

import u.e_2;

public final class MyProfileEditViewModel extends ViewModel {

    public final ProfileRepository repository;

    public MyProfileEditViewModel(ProfileRepository repo) {
        super();
        e_2.j(repo, "repo");
        this.repository = repo;
    }

    public final Profile getProfile() {
        Profile profile = this.repository.getCurrentProfile();

        return profile;
    }
}
