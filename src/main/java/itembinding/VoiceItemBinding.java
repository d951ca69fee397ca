/*
 * Holds the voice row's root, player, title and divider, each set once by the constructor from
 * views the caller has already found. The class does no lookup or inflation, and getRoot returns
 * the ConstraintLayout root given to it.
 */
package itembinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvefen.mobile.android.customViews.AudioPlayer;

/**
 * View binding of item_profile_info_voice (the voice message row of the edit-profile list).
 */
public final class VoiceItemBinding {
  public final ConstraintLayout rootView;

  public final AudioPlayer audioPlayer;

  public final AppCompatTextView textViewTitle;

  public final View viewDivider;

  public VoiceItemBinding(ConstraintLayout rootView, AudioPlayer audioPlayer,
      AppCompatTextView textViewTitle, View viewDivider) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
