/*
 * Inflates the tips layout by hand, builds a binding around its back button, and passes both to
 * ClickListeners.setClickAction with the number 23 once the view exists. The binding is valid only
 * from onCreateView to onDestroyView.
 */
package com.solvefen.mobile.android.features.main.tips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

import bindings.FragmentTipsBinding;

import app.profile.callbacks.ClickListeners;

public final class TipsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public FragmentTipsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips, container, false);
        MaterialButton buttonBack = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buttonBack);

        // findChildViewById returns null when the id is absent, so this fails at once with the
        // id's resource name instead of a later null dereference.
        if (buttonBack == null) {
            String resourceName = view.getResources().getResourceName(R.id.buttonBack);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout's root to be a ConstraintLayout.
        binding = new FragmentTipsBinding((ConstraintLayout) view, buttonBack);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding along with the view, so the fragment keeps no view references after
        // the view is gone.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ClickListeners.setClickAction(view, 23, (MaterialButton) binding.buttonBack);
    }

}
