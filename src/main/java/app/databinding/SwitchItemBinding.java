/*
 * Data binding with no variables for a settings row. The public constructor collects the layout's
 * views into slots in one pass with mapBindings, and the private constructor hands those slots to
 * the base class. The dirty flags drive the rebind cycle: invalidateAll raises them and requests a
 * rebind, executeBindings lowers them, and hasPendingBindings reports whether any are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solvefen.mobile.android.R;

/**
 * Binds a title, a switch and an info text (layout fragment_short_preference_notification) with no variables, so
 * every rebind only clears the flags.
 */
public class SwitchItemBinding extends SwitchBindingBase {

    /**
     * Maps each view id to its slot index; slot 0 holds the root layout, which the private
     * constructor casts and untags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.settingSwitch, 2);
        sViewsWithIds.put(R.id.textViewInfo, 3);
    }

    public long mDirtyFlags = -1L;

    public SwitchItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 go to the base in switch, title, info order, matching the ids mapped in
        // the static block.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
