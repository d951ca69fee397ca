/*
 * Binds one checkbox row: a check change calls the check listener with the row's item and the new
 * checked state. The item and listener are inherited fields set by setItem and setCheckListener,
 * or by setVariable with ids 12 and 1. Both are read when the event fires. The single
 * CompoundButton listener is attached on the full rebind the constructor requests.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

public class SelectableItemBinding extends AbstractCheckBoxBinding implements listeners.CheckChangeCallbacks.CheckChangeListener {

    /**
     * Bit 0x1 is the item, 0x2 the check listener and 0x4 a full rebind. invalidateAll in the
     * constructor replaces -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the only view, at index 0, is the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCheckedListener = new listeners.CheckChangeCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit attaches the listener. setItem and setCheckListener set 0x1 and
        // 0x2, which select no block here.
        if ((dirtyFlags & 0x4L) != 0) {

            // A null InverseBindingListener means the checked state is not written back anywhere;
            // the listener only reports it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public void setCheckListener(kotlin.jvm.functions.Function2<com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice,java.lang.Boolean,kotlin.Unit> CheckListener) {
        // The listener is read when the event fires, so a replacement takes effect on the next
        // check change.
        this.checkListener = CheckListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id setVariable routes to setItem.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice viewModel = item;
        // checkListener
        kotlin.jvm.functions.Function2<com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice,java.lang.Boolean,kotlin.Unit> viewModelCheckListener = checkListener;

        // With no listener, the change is dropped, but a null item is still passed when a listener
        // is set. Example: checking the box calls the listener with (item, true).
        if (viewModelCheckListener != null) {

            // invoke Callback
            kotlin.Unit viewModelCheckListenerInvokeViewModelCallbackArg_1 = viewModelCheckListener.invoke(viewModel, callbackArg_1);
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCheckListener((kotlin.jvm.functions.Function2<com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice,java.lang.Boolean,kotlin.Unit>) variable);
        }
        else if (12 == variableId) {
            setItem((com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
