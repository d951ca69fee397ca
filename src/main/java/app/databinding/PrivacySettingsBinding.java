/*
 * Data binding for a settings page with two checkboxes, a text input, a list, a title, an info
 * text, back and save buttons and a progress indicator. The public constructor maps the layout's
 * views into an array by id and passes them to SettingsBindingBase; it then tags the root with
 * this binding and schedules a first binding pass. That pass installs a text watcher on
 * inputEditText, and every text change is handed as a String to textCallback, set through
 * setTextCallback. Dirty-flag bits, read and cleared under the object's lock, decide what
 * executeBindings redoes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of fragment_modify_profile_language: the text of the "other language" field goes to
 * textCallback.
 */
public class PrivacySettingsBinding extends SettingsBindingBase implements listeners.OnTextChangedListenerImpl.TextChangeListener {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * slots run 1 to 9 and the array size passed is 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.buttonSave, 2);
        sViewsWithIds.put(R.id.checkBoxOne, 3);
        sViewsWithIds.put(R.id.checkBoxTwo, 4);
        sViewsWithIds.put(R.id.editTextInput, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.textViewSettingsInfo, 9);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; bit 0x2 means
     * the watcher must be installed and bit 0x1 marks a new callback.
     */
    public long mDirtyFlags = -1L;
    /**
     * One watcher is made per binding and installed once, forwarding every change to onTextChanged
     * with source id 1.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextWatcher;

    public PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        mTextWatcher = new listeners.OnTextChangedListenerImpl(this, 1);
        // Sets only bit 0x2 and requests a rebind, so the first executeBindings installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock keeps a flag set by another thread during
        // the pass for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, mTextWatcher, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * The watcher reads textCallback on each change, so a new callback takes effect at once; the
     * 0x1 bit set here is not checked by executeBindings and only makes a rebind pending.
     */
    @Override
    public void setTextCallback(Function1<String, Unit> textCallback) {
        this.textCallback = textCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * sourceId is not used, since this binding has a single watcher; when the text is null or no
     * callback is set, nothing is sent.
     */
    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        if (textCallback != null && text != null) {
            textCallback.invoke(text.toString());
        }
    }
}
