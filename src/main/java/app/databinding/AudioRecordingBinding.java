/*
 * Abstract binding for the send-like layout. It keeps references to the audio player, four buttons
 * (cancel, close, record and action), the button and guide layouts, and the subtitle text. It also
 * holds the title and view-model variables that a concrete subclass applies to those views.
 * inflate hands the layout to DataBindingUtil, which returns the concrete binding. Callers then
 * supply the variables through setTitle and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel;

public abstract class AudioRecordingBinding extends ViewDataBinding {
  public static final int NONE;

  public String mTitle;

  public SendLikeViewModel mViewModel;

  public final AudioPlayer audioPlayer;

  public final MaterialButton cancelButton;

  public final MaterialButton closeButton;

  public final MaterialButton recordButton;

  public final MaterialButton actionButton;

  public final LinearLayoutCompat buttonsLayout;

  public final LinearLayoutCompat guideLayout;

  public final AppCompatTextView subtitleView;

  static {
    NONE = 0;
  }

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots from it. The
   * player, buttons, layouts and subtitle view are stored in the final fields above so callers can
   * reach them directly.
   */
  public AudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayer audioPlayer, MaterialButton cancelButton, MaterialButton closeButton,
      MaterialButton recordButton, MaterialButton actionButton, AppCompatImageView imageView,
      LinearLayoutCompat buttonsLayout, LinearLayoutCompat guideLayout,
      AppCompatTextView descriptionView, AppCompatTextView subtitleView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.recordButton = recordButton;
    this.actionButton = actionButton;
    this.buttonsLayout = buttonsLayout;
    this.guideLayout = guideLayout;
    this.subtitleView = subtitleView;
  }

  /**
   * AudioRecordingBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(String title);

  public abstract void setViewModel(SendLikeViewModel viewModel);

  /**
   * DataBindingUtil inflates fragment_send_like and returns the binding class it has for that
   * layout. Passing root with attachToRoot false gives the view the parent's layout params without
   * adding it to the parent.
   */
  public static AudioRecordingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_send_like, root, attachToRoot);
  }
}
