package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

/**
 * Binding for the audio player card. Setter names do not match the fields they fill. For example,
 * setTitle fills mSubtitleText, which is shown in titleView.
 */
public class AudioPlayerBinding2 extends AudioPlayerBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 5 to 8 are views without expressions. Slots 1 to 4 are the bound text and image views.
    viewIds.put(R.id.imageViewBackground, 5);
    viewIds.put(R.id.buttonMore, 6);
    viewIds.put(R.id.linearNameAgeGender, 7);
    viewIds.put(R.id.audioPlayer, 8);
  }

  public long mDirtyFlags = -1L;

  public AudioPlayerBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private AudioPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[8],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );

    this.coverView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x10 is the full-rebind bit. It is included in every mask in i(), so the first pass sets
      // every view.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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

    this.mSubtitleText = title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setIconResId(Integer iconResId) {

    // Shown as its decimal text in subtitleView, not loaded as an image.
    this.mIconResId = iconResId;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setIcon(Drawable icon) {
    this.mIconDrawable = icon;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {

    this.mDetailText = subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are taken and cleared under the lock so a concurrent setter schedules another
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Drawable iconDrawable = mIconDrawable;
    String detailText = mDetailText;
    Integer iconResId = mIconResId;
    String subtitleText = mSubtitleText;

    String javaLangObjectDetailAppendDyn_detailTextNullCommaEmpty = null;
    String iconResIdToStr1 = null;

    if ((dirtyFlags & 0x12L) != 0) {

      // A comma is appended to non-null text. For example, "25" becomes "25,". Null stays null.
      javaLangObjectDetailAppendDyn_detailTextNullCommaEmpty =
          detailText != null ? detailText.concat(",") : null;
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // A null id leaves the text null rather than the string "null".
      if (iconResId != null) {
        iconResIdToStr1 = iconResId.toString();
      }
    }

    if ((dirtyFlags & 0x11L) != 0) {

      // Mask 0x11 is a full rebind or setIcon. A null drawable clears the image.
      this.coverView.setImageDrawable(iconDrawable);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitleText);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, iconResIdToStr1);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, javaLangObjectDetailAppendDyn_detailTextNullCommaEmpty);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setTitle((String) variable);
    }
    else if (3 == variableId) {
      setIconResId((Integer) variable);
    }
    else if (8 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (14 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
