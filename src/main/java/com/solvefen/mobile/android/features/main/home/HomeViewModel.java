/*
 * ViewModel that only keeps the LanguagePreference it is given and rejects null when constructed.
 */
package com.solvefen.mobile.android.features.main.home;

import androidx.lifecycle.ViewModel;

import app.language.LanguagePreference;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {

    public final LanguagePreference repository;

    public HomeViewModel(LanguagePreference repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }
}
