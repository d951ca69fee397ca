/*
 * Inflates the signup intro screen and wires its four clickable views to listeners that share one
 * NavController. onCreateView only inflates the layout; onViewCreated then looks up the controller
 * from that view. The connect text and register button get NavigateOnClickListener with indices 0
 * and 1. The general-conditions and privacy texts get TermsLinkClickListener, which also receives
 * this fragment, with indices 0 and 1.
 */
package com.solvefen.mobile.android.features.authentication.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.ui3.NavigateOnClickListener;
import app.ui3.TermsLinkClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SignupIntroFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findNavController searches up from the view, so the view must sit inside a navigation
        // host; one controller serves all four listeners.
        NavController n = Navigation.findNavController(view);

        TextView textViewConnect = view.findViewById(com.solvefen.mobile.android.R.id.textViewConnect);
        textViewConnect.setOnClickListener(new NavigateOnClickListener(n, 0));

        MaterialButton buttonRegister = view.findViewById(com.solvefen.mobile.android.R.id.buttonRegister);
        buttonRegister.setOnClickListener(new NavigateOnClickListener(n, 1));

        AppCompatTextView textViewGeneralCondition = view.findViewById(com.solvefen.mobile.android.R.id.textViewGeneralCondition);
        textViewGeneralCondition.setOnClickListener(new TermsLinkClickListener(this, n, 0));

        AppCompatTextView textViewPrivacy = view.findViewById(com.solvefen.mobile.android.R.id.textViewPrivacy);
        textViewPrivacy.setOnClickListener(new TermsLinkClickListener(this, n, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment machinery, which adds the returned view
        // itself.
        return inflater.inflate(com.solvefen.mobile.android.R.layout.fragment_signup_intro, container, false);
    }
}
