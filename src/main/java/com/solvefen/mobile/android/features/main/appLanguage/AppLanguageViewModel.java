/*
 * ViewModel that only keeps the LanguagePreference it is given and rejects null when constructed.
 */
package com.solvefen.mobile.android.features.main.appLanguage;

import androidx.lifecycle.ViewModel;

import app.language.LanguagePreference;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageViewModel extends ViewModel {

    public final LanguagePreference repository;

    public AppLanguageViewModel(LanguagePreference repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        repository = repo;
    }
}
