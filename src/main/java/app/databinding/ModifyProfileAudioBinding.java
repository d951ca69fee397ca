/*
 * Holds the views of the voice-message page of a profile: an audio player, record, save and back
 * buttons, three text views and a progress indicator. Whoever builds it finds the views first and
 * passes them in; callers then use the public fields and getRoot.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.customViews.AudioPlayer;

/**
 * View binding of fragment_modify_profile_audio (the voice message page of my profile).
 */
public final class ModifyProfileAudioBinding {
  public final ConstraintLayout root;
  public final AudioPlayer audioPlayer;
  public final MaterialButton buttonBack;
  public final MaterialButton buttonRecord;
  public final MaterialButton buttonSave;
  public final CircularProgressIndicator progressIndicator;
  public final AppCompatTextView textViewMessage;
  public final AppCompatTextView textViewSubtitle;
  public final AppCompatTextView textViewTitle;

  /**
   * Only copies each argument into its final field; nothing is checked, so any null passed in
   * stays null.
   */
  public ModifyProfileAudioBinding(ConstraintLayout root, AudioPlayer audioPlayer,
      MaterialButton buttonBack, MaterialButton buttonRecord, MaterialButton buttonSave,
      CircularProgressIndicator progressIndicator, AppCompatTextView textViewMessage,
      AppCompatTextView textViewSubtitle, AppCompatTextView textViewTitle) {
    this.root = root;
    this.audioPlayer = audioPlayer;
    this.buttonBack = buttonBack;
    this.buttonRecord = buttonRecord;
    this.buttonSave = buttonSave;
    this.progressIndicator = progressIndicator;
    this.textViewMessage = textViewMessage;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the container passed as root, which callers attach or set as the page content.
   */
  public ConstraintLayout getRoot() {
    return root;
  }
}
