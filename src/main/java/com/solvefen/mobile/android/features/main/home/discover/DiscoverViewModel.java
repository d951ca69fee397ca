package com.solvefen.mobile.android.features.main.home.discover;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solvefen.mobile.android.data.repository.ProfileRepository;

import args.PrefUpdateDegreeArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverViewModel extends ViewModel {

    public PrefUpdateDegreeArgs uiState;
    public final ProfileRepository repository;

    public DiscoverViewModel(ProfileRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        new MutableLiveData<>();
    }
}
