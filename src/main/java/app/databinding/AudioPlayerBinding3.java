/*
 * Abstract binding that exposes the AudioPlayer of the view_holder_profile_like_voice layout and
 * inflates that layout through DataBindingUtil, which returns the binding object built for it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AudioPlayer;

public abstract class AudioPlayerBinding3 extends ViewDataBinding {

    public final AudioPlayer audioPlayer;
    public static final int DEFAULT_INDEX = 0;

    public AudioPlayerBinding3(Object bindingComponent, View root, int localFieldCount, AudioPlayer audioPlayer, AppCompatTextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.audioPlayer = audioPlayer;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout parameters, and the caller attaches the returned binding's root itself.
     */
    public static AudioPlayerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.view_holder_profile_like_voice, root, attachToRoot);
    }
}
