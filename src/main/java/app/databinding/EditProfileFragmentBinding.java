/*
 * Binds an edit-profile form layout and forwards typed text to a callback. The constructor maps
 * the inflated view tree into an eight-slot array, passes seven views from it to FormBaseBinding
 * and prepares textChangeListener. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and, when the
 * listener-setup bit is set, attaches textChangeListener to publicEditText. Each text change then
 * reaches onTextChanged, which passes the new text as a String to whatever callback
 * setOnValueChanged last stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import listeners.OnTextChangedListenerImpl;
import kotlin.Unit;

public class EditProfileFragmentBinding extends FormBaseBinding implements OnTextChangedListenerImpl.TextChangeListener {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; the private constructor
     * casts slots 2 to 7 by these entries, while slots 0 and 1 (root layout and edit text) are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.checkboxShowInProfile, 4);
        sViewsWithIds.put(R.id.textViewPublic, 5);
        sViewsWithIds.put(R.id.buttonSave, 6);
        sViewsWithIds.put(R.id.progressIndicator, 7);
    }

    // callback
    public final TextViewBindingAdapter.OnTextChanged textChangeListener;

    // dirty flags: 0x1 onValueChanged, 0x2 listener setup
    public long mDirtyFlags = -1L;

    public EditProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 8 as the array size so that indices 0 to 7 exist for the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EditProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[6]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatEditText) bindings[1]
            , (CircularProgressIndicator) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags on the edit text and the root layout, then tags the root with this
        // binding under R.id.dataBinding so the binding can be looked up from the view.
        this.publicEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        textChangeListener = new OnTextChangedListenerImpl(this, 1);
        // Replaces the initial -1L with only the listener-setup bit, so the first executeBindings
        // attaches the text watcher.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped and only the watcher
                // is reattached on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnValueChanged(Function1<String, Unit> OnValueChanged) {
        // onTextChanged reads this field on every change, so a new callback takes effect without
        // waiting for a rebind.
        this.mOnValueChanged = OnValueChanged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        Function1<String, Unit> onValueChanged = mOnValueChanged;
        // Ignores the change when no callback is set or the text is null; typing "abc" calls the
        // callback with "abc".
        if (onValueChanged != null && text != null) {
            text.toString();
            onValueChanged.invoke(text.toString());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by a setter while binding
        // runs stay in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit does work here; flags of 0x1 alone, e.g. after setOnValueChanged, leave
        // the view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                this.publicEditText
                , null
                , textChangeListener
                , null
                , null
                );
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
