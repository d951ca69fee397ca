/*
 * Binds the edit-text layout so that each text change is passed as a String to the callback held
 * in textChangedListener. The constructor creates a text-change callback pointing back at this
 * object, and the first binding pass installs it as a watcher on the field. onTextChanged then
 * reads whatever listener is current, so changing the listener later only updates the field while
 * the watcher stays in place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import listeners.OnTextChangedListenerImpl;
import com.solvefen.mobile.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EditTextBinding2 extends AbstractEditTextBinding implements OnTextChangedListenerImpl.TextChangeListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextViewBindingAdapter.OnTextChanged mCallback1;

    static {
        // The edit field is not listed here, yet mapBindings still fills slot 1 with it; the two
        // titles take slots 2 and 3.
        sViewsWithIds.put(R.id.textViewTitle, 2);
        sViewsWithIds.put(R.id.textViewSubtitle, 3);
    }

    public EditTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private EditTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the callback already exists when the first pass
        // attaches it as the watcher.
        mCallback1 = new OnTextChangedListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void setTextChangedListener(Function1<String, Unit> TextChangedListener) {
        this.textChangedListener = TextChangedListener;
            synchronized(this) {
                    // Flag 0x1 does not reattach the watcher; because the watcher reads this field
                    // on each change, the new listener applies at once.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
    }

    @Override
    public final void onTextChanged(int callbackArg_0, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        Function1<String, Unit> textChangedListener = this.textChangedListener;
        // Changes are dropped while no listener is set or when the reported text is null.
        if (textChangedListener != null && s != null) {

            s.toString();

            textChangedListener.invoke(s.toString());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the watcher is attached on the first pass or a full
        // invalidation, not on listener changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, mCallback1, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int aLocalFieldId,
        Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the one setTextChangedListener reports through notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            setTextChangedListener((Function1<String, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
