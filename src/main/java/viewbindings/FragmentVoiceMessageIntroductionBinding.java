/*
 * Bundles the voice-message introduction's close button, image, title and description with their
 * root, so the fragment passes one object around.
 */
package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_voice_message_introduction; built by VoiceMessageIntroductionFragment.
 */
public final class FragmentVoiceMessageIntroductionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final MaterialButton buttonClose;
    @NonNull public final AppCompatImageView imageView;
    @NonNull public final AppCompatTextView textViewDescription;
    @NonNull public final AppCompatTextView textViewTitle;

    /**
     * Public and free of lookups: the views arrive already found, so this class never touches
     * resource ids and stores a null if it is given one.
     */
    public FragmentVoiceMessageIntroductionBinding(ConstraintLayout rootView, MaterialButton buttonClose, AppCompatImageView imageView,
            AppCompatTextView textViewDescription, AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.imageView = imageView;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Satisfies ViewBinding, so generic code can take the root without knowing the layout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
