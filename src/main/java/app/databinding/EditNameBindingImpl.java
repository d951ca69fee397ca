/*
 * Binds the edit-name layout so that each text change in the input field is passed, as a String,
 * to a callback set from outside. Only bit 0x2, the full-rebind bit, makes executeBindings do
 * anything: it installs textWatcher on inputField. setCallback merely stores the function and sets
 * bit 0x1. onTextChanged reads the field at the moment of each edit, so a new callback takes
 * effect without the watcher being reinstalled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import listeners.OnTextChangedListenerImpl;
import kotlin.Unit;

public class EditNameBindingImpl extends InputBinding implements OnTextChangedListenerImpl.TextChangeListener {

    /**
     * Fills slots 2 to 6 of the mapped array; slot 0 is the root layout and slot 1 the edit text,
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created once in the constructor with this binding as handler and id 1, and reused on every
     * full rebind.
     */
    public final TextViewBindingAdapter.OnTextChanged textWatcher;
    public long dirtyFlags = -1;
    static{
        VIEW_IDS.put(R.id.buttonBack,2);
        VIEW_IDS.put(R.id.textViewTitle,3);
        VIEW_IDS.put(R.id.textViewSubtitle,4);
        VIEW_IDS.put(R.id.buttonSave,5);
        VIEW_IDS.put(R.id.progressIndicator,6);

    }
    public EditNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private EditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0,(MaterialButton) bindings[2],(MaterialButton) bindings[5],(AppCompatEditText) bindings[1],(CircularProgressIndicator) bindings[6],(AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.textWatcher = new OnTextChangedListenerImpl(this, 1);
        // Sets only the full-rebind bit, so the first pass installs the watcher on the input
        // field.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * report.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setCallback(Function1<String, Unit> callback){
        this.callback = callback;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
    @Override
    public final void onTextChanged(final int viewId, final CharSequence args, final int viewCount, final int errorCode, final int eventCount) {
        final Function1<String, Unit> callback = this.callback;

        if (callback != null && args != null) {
            callback.invoke(args.toString());
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 0x2L) != 0) {
            // The adapter removes any watcher it attached earlier, so repeated full rebinds leave
            // one watcher on the field. The null arguments mean no before-change or after-change
            // handling.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, this.textWatcher, null, null);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets to the full-rebind bit alone, which makes the next pass reinstall the watcher.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((Function1<String, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
