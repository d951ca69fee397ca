/*
 * Binding for a range slider row with a title and two value labels that declares no variables.
 * mapBindings locates the four child views through viewIdMap. executeBindings only clears the
 * dirty flags, since nothing in it updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.solvefen.mobile.android.R;

public class RangeSliderBinding extends RangeFilterBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textViewTitle, 1);
        viewIdMap.put(R.id.rangeSlider, 2);
        viewIdMap.put(R.id.textViewValueA, 3);
        viewIdMap.put(R.id.textViewValueB, 4);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just clears the flags that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags = -1;

    public RangeSliderBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout and 1 to 4 are the ids in viewIdMap, reordered in the
        // super call so the slider comes first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RangeSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RangeSlider) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value, because the class holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
