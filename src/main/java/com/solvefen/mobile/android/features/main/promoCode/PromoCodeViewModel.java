/*
 * A ViewModel whose constructor takes a LanguagePreference; it exposes no fields or methods of its
 * own.
 */
package com.solvefen.mobile.android.features.main.promoCode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.language.LanguagePreference;

public final class PromoCodeViewModel extends ViewModel {

    public PromoCodeViewModel(LanguagePreference repo) {
        super();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
