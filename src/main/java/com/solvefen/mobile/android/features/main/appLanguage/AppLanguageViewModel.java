package com.solvefen.mobile.android.features.main.appLanguage;

import androidx.lifecycle.ViewModel;

import app.language.LanguagePreference;

import u.e_2;

/**
 * The preference is set once in the constructor and never replaced.
 */
public final class AppLanguageViewModel extends ViewModel {

    public final LanguagePreference repository;

    public AppLanguageViewModel(LanguagePreference repo) {
        super();
        e_2.j(repo, "repo");
        repository = repo;
    }
}
