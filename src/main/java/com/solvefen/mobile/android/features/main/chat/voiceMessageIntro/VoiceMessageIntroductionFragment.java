/*
 * Builds the voice message introduction view by hand and keeps its binding only while the view
 * exists. onCreateView inflates the layout and looks up four required children in a fixed order.
 * If all four exist, it builds the binding and returns its ConstraintLayout root; otherwise it
 * throws, naming the first missing view. onViewCreated depends on that binding and attaches the
 * shared CloseButtonListener to the close button. onDestroyView clears the binding again.
 */
package com.solvefen.mobile.android.features.main.chat.voiceMessageIntro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import voiceintro.CloseButtonListener;

import viewbindings.FragmentVoiceMessageIntroductionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessageIntroductionFragment extends Fragment {

    /**
     * Non-null only between a successful onCreateView and the next onDestroyView.
     */
    public FragmentVoiceMessageIntroductionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.solvefen.mobile.android.R.layout.fragment_voice_message_introduction, container, false);

        // id of the view currently looked up, reported if it is missing
        int id = com.solvefen.mobile.android.R.id.buttonClose;
        // findChildViewById returns null when the id is absent, which sends control to the throw
        // below.
        MaterialButton buttonClose = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, com.solvefen.mobile.android.R.id.buttonClose);
        if (buttonClose != null) {
            // id is advanced before each lookup so the error names the first missing view; for
            // example, if textViewDescription is absent, id holds its id when the throw runs.
            id = com.solvefen.mobile.android.R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.solvefen.mobile.android.R.id.imageView);
            if (imageView != null) {
                id = com.solvefen.mobile.android.R.id.textViewDescription;
                AppCompatTextView textViewDescription = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        com.solvefen.mobile.android.R.id.textViewDescription);
                if (textViewDescription != null) {
                    id = com.solvefen.mobile.android.R.id.textViewTitle;
                    AppCompatTextView textViewTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            com.solvefen.mobile.android.R.id.textViewTitle);
                    if (textViewTitle != null) {
                        // The cast requires the layout root to be a ConstraintLayout, or a
                        // ClassCastException is thrown.
                        this.binding = new FragmentVoiceMessageIntroductionBinding((ConstraintLayout) view, buttonClose,
                                imageView, textViewDescription, textViewTitle);
                        ConstraintLayout root = this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment, which can outlive its view, from holding the
        // destroyed views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentVoiceMessageIntroductionBinding binding = this.binding;
        // Throws if this runs without a binding set by onCreateView.
        Intrinsics.checkNotNull(binding);
        binding.buttonClose.setOnClickListener(CloseButtonListener.INSTANCE);
    }
}
