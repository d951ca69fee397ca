package com.solvefen.mobile.android.features.main.home.discover;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import com.solvefen.mobile.android.data.repository.ProfileRepository;

import args.PrefUpdateDegreeArgs;

import u.e_2;

public final class DiscoverViewModel extends ViewModel {

    public PrefUpdateDegreeArgs uiState;
    public final ProfileRepository repository;

    public DiscoverViewModel(ProfileRepository repo) {
        super();
        e_2.j(repo, "repo");
        this.repository = repo;
        new t_2<>();
    }
}
