package com.solvefen.mobile.android.features.main.home;

import androidx.lifecycle.ViewModel;

import app.language.LanguagePreference;

import u.e_2;

public final class HomeViewModel extends ViewModel {

    public final LanguagePreference repository;

    public HomeViewModel(LanguagePreference repo) {
        super();
        e_2.j(repo, "repo");
        repository = repo;
    }
}
