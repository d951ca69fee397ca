/*
 * Plain holder for a row's views, built directly from views that already exist rather than through
 * ViewDataBinding. It keeps the root, image, title and subtitle, with the root and subtitle typed
 * as Object, plus a fixed variant value set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ItemRowBinding {
  public final int variant;

  public final AppCompatImageView imageView;

  public final Object rootView;

  public final Object subtitleView;

  public final AppCompatTextView titleView;

  public ItemRowBinding(ConstraintLayout rootView, MaterialButton switchButton,
      AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, View itemDivider) {
    this.variant = 3;
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
