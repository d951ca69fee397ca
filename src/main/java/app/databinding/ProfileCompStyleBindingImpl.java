/*
 * Binds a checkbox layout to a StyleListener. Check changes go through a CheckChangeCallbacks
 * instance with source id 1 to onCheckedChanged, which forwards the checked state to whatever
 * styleFragment is set at that moment. The listener is attached once under the full-rebind bit
 * 0x2. Setting styleFragment only marks bit 0x1, which executeBindings never tests, because the
 * callback reads the field at the time of each change.
 */
package app.databinding;

import android.view.View;

import com.solvefen.mobile.android.R;

import listeners.CheckChangeCallbacks;

public class ProfileCompStyleBindingImpl extends ProfileCompStyleBinding implements CheckChangeCallbacks.CheckChangeListener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from id lookup. Slot 1 is the checkbox and slot 0 the root.
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewStyle, 3);
        sViewsWithIds.put(R.id.spinnerFigure, 4);
    }
    // listeners
    public final android.widget.CompoundButton.OnCheckedChangeListener checkBoxandroidCheckedA;

    public ProfileCompStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProfileCompStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable is registered. The checkbox comes from slot 1
        // and the spinner from slot 4, matching the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.solvefen.mobile.android.customViews.AppSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        checkBoxandroidCheckedA = new CheckChangeCallbacks(this, 1);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The change listener is created before this pass is scheduled, so the first pass can hand
        // it to the checkbox.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStyleFragment(com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompStyleFragment.StyleListener StyleFragment) {
        // A new listener needs no view update, because onCheckedChanged reads this field on each
        // change. A replacement takes effect on the next toggle.
        this.styleFragment = StyleFragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x2 is the only bit tested, so the listener is installed on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // A null InverseBindingListener means the checked state is written back to no model.
            // Only the change listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)checkBoxandroidCheckedA, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // styleFragment
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompStyleFragment.StyleListener styleFragment = this.styleFragment;

        // With no styleFragment set, toggles are ignored. sourceId is not checked, because only
        // one CheckChangeCallbacks, with id 1, is created.
        if (styleFragment != null) {
            styleFragment.onStyleVisibilityChanged(callbackArg_1);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleFragment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setStyleFragment, the same id it passes to notifyPropertyChanged.
        // Other ids return false.
        if (1 == variableId) {
            setStyleFragment((com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompStyleFragment.StyleListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
