/*
 * Concrete DialogButtonsBinding that sets the visibility of two buttons and the text of a button
 * and two text views from five variables. Each setter stores a value, sets one dirty bit and
 * requests a rebind. executeBindings takes the bits, converts the two Boolean flags into
 * visibility values and writes only the targets whose bit, or the full-rebind bit 0x20, is set.
 * The setter names differ from the fields and views they feed, so the mapping is given on each
 * setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

public class ProfileHeaderBinding extends DialogButtonsBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Only the image view is looked up by id, into slot 5; slots 0 to 4 hold the root and the
    // bound views.
    viewIds.put(R.id.imageView, 5);
  }

  // one bit per variable, 0x20 requests a full rebind
  public long mDirtyFlags = -1L;

  public ProfileHeaderBinding(DataBindingComponent bindingComponent,
      View root) {
    // Size 6 covers slots 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes negativeButton, slot 4 becomes positiveButton and slot 5 becomes the image
    // view.
    super(bindingComponent, root, 0,
        (com.google.android.material.button.MaterialButton) bindings[1],
        (com.google.android.material.button.MaterialButton) bindings[4],

        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );

    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Sets only the full-rebind bit. Every mask tested in executeBindings includes 0x20, so the
      // first pass writes all five targets.
      this.mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int index) {
    switch (variableId) {
      default:
        return false;
    }
  }

  @Override
  public void setTitle(String title) {

    // The title string is stored as mMessageText under bit 0x4 and ends up as positiveButton's
    // text.
    this.mMessageText = title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {

    // Stored as mTitleText under bit 0x10 and written to titleView.
    this.mTitleText = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void setChecked(Boolean checked) {
    // Stored as mVisibleFlag under bit 0x1; it drives negativeButton's visibility.
    this.mVisibleFlag = checked;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public void setVisible(Boolean visible) {

    // Stored as mVisibleFlag2 under bit 0x2; it drives positiveButton's visibility.
    this.mVisibleFlag2 = visible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void setMessage(String message) {

    // Stored as mSubtitleText under bit 0x8 and written to messageView.
    this.mSubtitleText = message;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Boolean visibleFlag = mVisibleFlag;
    Boolean visibleFlag2 = mVisibleFlag2;
    String messageText = mMessageText;
    String subtitleText = mSubtitleText;
    String titleText = mTitleText;

    // visibility values: 0 = View.VISIBLE, 8 = View.GONE
    int dyn_visibleNotVisible0 = 0;
    int dyn_visibleNotVisible1 = 0;
    if ((dirtyFlags & 0x21L) != 0) {

      // safeUnbox turns null into false, so a null flag hides the button: setChecked(null) gives 8
      // for negativeButton.
      boolean visibleFlagBoolean0 = ViewDataBinding.safeUnbox(visibleFlag);

      if ((dirtyFlags & 0x21L) != 0) {
        if (visibleFlagBoolean0) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // For example, setChecked(true) gives 0, and negativeButton is shown on the next pass.
      dyn_visibleNotVisible0 = (visibleFlagBoolean0) ? 0 : 8;
    }
    if ((dirtyFlags & 0x22L) != 0) {

      boolean visibleFlag2Boolean0 = ViewDataBinding.safeUnbox(visibleFlag2);

      if ((dirtyFlags & 0x22L) != 0) {
        if (visibleFlag2Boolean0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      dyn_visibleNotVisible1 = (visibleFlag2Boolean0) ? 0 : 8;
    }

    if ((dirtyFlags & 0x21L) != 0) {

      this.negativeButton.setVisibility(dyn_visibleNotVisible0);
    }
    // 0x24 is the setTitle bit 0x4 plus the full-rebind bit.
    if ((dirtyFlags & 0x24L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton,
          messageText);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.positiveButton.setVisibility(dyn_visibleNotVisible1);
    }
    // 0x30 is the setSubtitle bit 0x10 plus the full-rebind bit 0x20.
    if ((dirtyFlags & 0x30L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // 0x28 is the setMessage bit 0x8 plus the full-rebind bit.
    if ((dirtyFlags & 0x28L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, subtitleText);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 4, 6, 15, 17 and 18 are accepted; any other id returns false.
    boolean variableSet = true;
    if (4 == variableId) {
      setTitle((String) variable);
    }
    else if (6 == variableId) {
      setSubtitle((String) variable);
    }
    else if (15 == variableId) {
      setChecked((Boolean) variable);
    }
    else if (17 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (18 == variableId) {
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
