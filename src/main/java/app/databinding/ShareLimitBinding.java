/*
 * Connects the limit input field to the limitListener callback. The constructor creates one text
 * watcher whose id routes back to onTextChanged, and executeBindings attaches it only when the
 * invalidate-all bit 0x2 is set. The watcher reads limitListener when the text changes, so
 * setLimitListener only records the new callback and needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import listeners.OnTextChangedListenerImpl;
import kotlin.Unit;

public class ShareLimitBinding extends LimitEditorBinding implements OnTextChangedListenerImpl.TextChangeListener {

    /**
     * Maps eleven view ids to slots 2 to 12; slot 0 (the root layout) and slot 1 (the limit input)
     * are not listed here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.buttonBack, 2);
        viewIdMap.put(R.id.textViewTitle, 3);
        viewIdMap.put(R.id.textViewSubtitle, 4);
        viewIdMap.put(R.id.textViewLimit, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.buttonSave, 7);
        viewIdMap.put(R.id.progressIndicatorSave, 8);
        viewIdMap.put(R.id.viewDivider, 9);
        viewIdMap.put(R.id.textViewShareDescription, 10);
        viewIdMap.put(R.id.buttonShare, 11);
        viewIdMap.put(R.id.progressIndicatorShare, 12);
    }

    public final TextViewBindingAdapter.OnTextChanged textWatcher;

    @Override
    public final void onTextChanged(int flag, CharSequence oldText, int start, int len, int flag2) {
        // Reads the current callback on every change. With no callback or null text nothing is
        // invoked, and the Unit result is discarded.
        Function1<String, Unit> limitListener = this.limitListener;
        boolean limitListener2 = (limitListener != null) ? true : false;
        if (limitListener2 && oldText != null) {
            oldText.toString();
            Unit invoke = limitListener.invoke(oldText.toString());
        }
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When only the listener bit 0x1 is set this step is skipped, because the watcher already
        // looks up the callback itself.
        if ((0x2L & _dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(limitInput, null, textWatcher, null, null);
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
        synchronized (this) {
            // Overwrites any pending bits; 0x2 is the only one executeBindings acts on.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLimitListener(Function1<String, Unit> limitListener) {
        this.limitListener = limitListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 1 matches the only id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public long dirtyFlags = -1;

    public ShareLimitBinding(DataBindingComponent bindingComponent, View androidRoot) {
        // Thirteen slots, 0 to 12, cover the root, the input and the eleven mapped ids.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 13, null, viewIdMap));
    }

    private ShareLimitBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] bindings) {
        // Slot order differs from the super parameter order: the back button is slot 2, save 7,
        // share 11, the input 1, save progress 8 and share progress 12.
        super(bindingComponent, androidRoot, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[7], (MaterialButton) bindings[11], (AppCompatEditText) bindings[1], (CircularProgressIndicator) bindings[8], (CircularProgressIndicator) bindings[12], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[9]);
        limitInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidRoot.setTag(R.id.dataBinding, this);
        // The watcher exists before the first rebind is requested, so the pass that attaches it
        // finds it set.
        textWatcher = new OnTextChangedListenerImpl(this, 1);
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value that is not a Function1 fails the cast; its generic type is not checked at run
        // time.
        if (1 == variableId) {
            setLimitListener((Function1<String, Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
