/*
 * Implements the two-label row binding with a dirty-flag bitmask. Each setter stores its value,
 * sets one bit under the object's lock, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears the mask, then pushes only the changed values into the views:
 * primaryText and secondaryText into the labels, and visible into the divider's visibility. Bit
 * 0x8 stands for a full refresh, so invalidateAll, which the constructor calls, makes the next
 * pass update every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoRowBindingImpl extends InfoRowBinding  {

    /**
     * Collects the four views of the layout into an array and hands it to the private constructor:
     * the root at index 0, the secondary label at 1, the primary label at 2 and the divider at 3.
     */
    public InfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Zero local fields means no observable is ever registered, which is why onFieldChange always
     * returns false here.
     */
    private InfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the bound views once they have been located through the bindings
        // array.
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, so 0x8 alone marks every view for
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves every field untouched and returns false, so the caller can tell
        // this layout has no such variable.
        if (11 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        // The bit is set inside synchronized(this) because executeBindings reads and clears the
        // same mask under that lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock means a setter called while the views
        // are being updated sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.Boolean visible = this.visible;
        java.lang.String secondaryText = this.secondaryText;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = 0;
        boolean visibleJavaLangObjectNull = false;

        // 0xf covers all four input bits. For example, a lone setPrimaryText call leaves only 0x1,
        // which skips the visibility block and later updates primaryLabel alone.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is visible (0x2) or full refresh (0x8). safeUnbox turns a null visible into
            // false.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    visibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                // Records which side of the GONE/VISIBLE choice was taken in bit 0x20 or 0x10 of
                // the local copy only.
                if((dirtyFlags & 0xaL) != 0) {
                    if(visibleJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE = ((visibleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setVisible(true) gives GONE, while false or null gives VISIBLE, so the
            // divider shows by default.
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): visible
        flag 2 (0x4L): secondaryText
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
