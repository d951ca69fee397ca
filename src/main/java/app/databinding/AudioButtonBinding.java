/*
 * Keeps typed references to an AudioPlayer and a MaterialButton from a layout in final fields, set
 * once after the ViewDataBinding base constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.customViews.AudioPlayer;

public abstract class AudioButtonBinding extends ViewDataBinding {

    public final AudioPlayer audioPlayer;
    public final MaterialButton actionButton;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Subclasses pass each view they located. Only audioPlayer and actionButton are kept, and both
     * are assigned before any subclass code runs.
     */
    public AudioButtonBinding(Object bindingComponent, View root, int localFieldCount, AudioPlayer audioPlayer, MaterialButton actionButton, AppCompatTextView textViewTitle, AppCompatTextView textViewSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlayer = audioPlayer;
        this.actionButton = actionButton;
    }
}
