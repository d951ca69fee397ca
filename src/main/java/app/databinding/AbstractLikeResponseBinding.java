/*
 * Declares the binding type for a screen with two audio players, four buttons, a container, and a
 * title and subtitle, plus the view model those views are bound to. Concrete subclasses implement
 * setViewModel to supply the model and pass the mapped views to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel;

public abstract class AbstractLikeResponseBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    /**
     * Written through setViewModel, which subclasses implement.
     */
    public LikeResponseViewModel mViewModel;
    public final AudioPlayer audioPlayer1;
    public final AudioPlayer audioPlayer2;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public abstract void setViewModel(LikeResponseViewModel viewModel);

    /**
     * The argument order is fixed: each view is assigned by position, so a subclass that reordered
     * the two same-typed players or the four same-typed buttons would silently swap them.
     */
    public AbstractLikeResponseBinding(Object bindingComponent, View root, int localFieldCount, AudioPlayer audioPlayer1, AudioPlayer audioPlayer2, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, AppCompatImageView imageView, LinearLayoutCompat container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);

        this.audioPlayer1 = (AudioPlayer)audioPlayer1;
        this.audioPlayer2 = (AudioPlayer)audioPlayer2;
        this.firstButton = (MaterialButton)firstButton;
        this.secondButton = (MaterialButton)secondButton;
        this.thirdButton = (MaterialButton)thirdButton;
        this.fourthButton = (MaterialButton)fourthButton;
        this.container = (LinearLayoutCompat)container;
        this.titleText = (AppCompatTextView)titleText;
        this.subtitleText = (AppCompatTextView)subtitleText;
    }


}
