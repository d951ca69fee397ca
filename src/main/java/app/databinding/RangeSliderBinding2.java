/*
 * Concrete SliderBinding for a layout with a title text view, a slider and a value text view, none
 * of which carries a binding expression. The constructor finds all three by id, tags the root and
 * requests a rebind. executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

public class RangeSliderBinding2 extends SliderBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The three views use slots 1 to 3, and slot 0 is the root layout.
    viewIds.put(R.id.textViewTitle, 1);
    viewIds.put(R.id.rangeSlider, 2);
    viewIds.put(R.id.textViewValue, 3);
  }

  /**
   * Bit 0x1 is the full-rebind request, the only bit this class sets.
   */
  public long mDirtyFlags = -1L;

  public RangeSliderBinding2(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private RangeSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.slider.Slider) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    // nothing is bound in this layout, only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
