/*
 * Inflates a data-bound screen and, once the view exists, passes the root view, the number 16 and
 * the binding's next button to ClickListeners.setClickAction.
 */
package com.solvefen.mobile.android.features.main.home.shortPreferenceSetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.OnboardingBinding2;

import app.profile.callbacks.ClickListeners;

public final class ShortPreferenceSuccessFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public OnboardingBinding2 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = OnboardingBinding2.inflate(
                inflater,
                container,
                false
        );
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClickListeners.setClickAction(view, 16, binding.nextButton);
    }

}
