/*
 * Holds typed references to three comment-box views and three spinner views of one bound layout,
 * built on the ViewDataBinding base class. The constructor passes the binding component, root view
 * and local field count to the base class. It then stores each view in a final field, so callers
 * read the views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.customViews.AppSpinner;

public abstract class CommentSpinnerBinding extends ViewDataBinding {
  /**
   * Assigned once in the static block and never reassigned, so it always reads 0.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final AppCommentBox firstCommentBox;

  @NonNull
  public final AppCommentBox secondCommentBox;

  @NonNull
  public final AppCommentBox thirdCommentBox;

  @NonNull
  public final AppSpinner firstSpinner;

  @NonNull
  public final AppSpinner secondSpinner;

  @NonNull
  public final AppSpinner thirdSpinner;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass the
   * comment boxes and spinners in exactly this order.
   */
  public CommentSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommentBox firstCommentBox, AppCommentBox secondCommentBox, AppCommentBox thirdCommentBox,
      AppSpinner firstSpinner, AppSpinner secondSpinner, AppSpinner thirdSpinner, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCommentBox = firstCommentBox;
    this.secondCommentBox = secondCommentBox;
    this.thirdCommentBox = thirdCommentBox;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }
}
