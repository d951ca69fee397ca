/*
 * Binds one checkbox row for a language choice and turns check changes into calls to a callback
 * that receives the row's LanguageItem. setLanguage and setOnLanguageSelected store their values
 * in fields from LanguageItemBinding, set dirty bits and request a rebind. executeBindings
 * attaches mCallback1 to the checkbox only when the listener-setup bit is set. Each toggle then
 * reaches onCheckedChanged, which reads the language and the callback at that moment, so setter
 * calls made after the listener is attached still take effect.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.LanguageItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kotlin.jvm.functions.Function2;
import listeners.CheckChangeCallbacks;
import kotlin.Unit;

public class LanguageCheckBoxBinding extends LanguageItemBinding implements CheckChangeCallbacks.CheckChangeListener {

    // callback
    public final CompoundButton.OnCheckedChangeListener mCallback1;

    // dirty flags: 0x1 language, 0x2 onLanguageSelected, 0x4 listener setup
    public long mDirtyFlags = -1L;

    public LanguageCheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses the single mapped view in slot 0 as the checkbox; mapBindings gets size 1 and no id
        // table.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new CheckChangeCallbacks(this, 1);
        synchronized(this) {
                // Sets only the listener-setup bit (0x4) so the first pass attaches the check
                // listener; the language and callback bits stay clear until their setters run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setOnLanguageSelected(Function2<LanguageItem, Boolean, Unit> OnLanguageSelected) {
        this.mOnLanguageSelected = OnLanguageSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLanguage(LanguageItem Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so that bits set during the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 cause no work here, because the listener reads the current values
        // itself when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes null as the second listener, so only the checked-change listener is set on
            // the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback1, null);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        // localize variables for thread safety
        LanguageItem language = mLanguage;
        // Copies both fields into locals so that the null check and the call see the same callback
        // even if a setter runs meanwhile.
        Function2<LanguageItem, Boolean, Unit> onLanguageSelected = mOnLanguageSelected;
        // Without a callback the toggle is ignored; a null language is still passed on, so
        // checking the box before setLanguage calls the callback with (null, true).
        if (onLanguageSelected != null) {
            onLanguageSelected.invoke(language, checked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
