/*
 * Wires the language page's two check boxes and search field to the listener held in viewModel.
 * The constructor creates one callback object per view, each tagged with an id that comes back to
 * onCheckedChanged or onTextChanged. executeBindings installs those callbacks only when the
 * invalidate-all bit 0x2 is set. Because each callback reads viewModel when the event fires,
 * replacing the listener through setViewModel needs no reinstall.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompLanguageFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listeners.CheckChangeCallbacks;
import listeners.OnTextChangedListenerImpl;

public class LanguageSelectBindingImpl extends LanguageSelectBinding implements CheckChangeCallbacks.CheckChangeListener, OnTextChangedListenerImpl.TextChangeListener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textViewTitle, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public final TextViewBindingAdapter.OnTextChanged textWatcher;

    public final CompoundButton.OnCheckedChangeListener firstCheckedListener;
    public final CompoundButton.OnCheckedChangeListener secondCheckedListener;

    @Override
    public final void onTextChanged(int flag, CharSequence oldText, int start, int len, int flag2) {
        // Reads the current listener on each call. Events that fire before setViewModel, or after
        // it is set to null, are dropped, and so is null text.
        ProfileCompLanguageFragment.LanguageListener viewModel = this.viewModel;
        boolean hasListener = (viewModel != null) ? true : false;
        if (hasListener && oldText != null) {
            oldText.toString();
            viewModel.onLanguageEntered(oldText.toString());
        }
    }

    @Override
    public final void onCheckedChanged(int _flags, CompoundButton view, boolean isChecked) {
        boolean hasListener;

        // The id is the one given to CheckChangeCallbacks in the constructor: 2 comes from the
        // first check box and 3 from the second. Any other id does nothing.
        switch (_flags) {
            case 2:
                ProfileCompLanguageFragment.LanguageListener listener = this.viewModel;
                hasListener = listener != null ? true : false;
                // first check box
                if (hasListener) {
                    listener.onEnabledChanged(isChecked);
                }
                break;
            case 3:
                ProfileCompLanguageFragment.LanguageListener langVM = this.viewModel;
                hasListener = langVM != null ? true : false;
                // second check box
                if (hasListener) {
                    langVM.onSelectAllChanged(isChecked);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only the invalidate-all bit 0x2 installs the listeners. When only the view-model bit 0x1
        // is set, this pass does nothing, because the callbacks already look up the listener
        // themselves.
        if ((0x2L & _dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setListeners(firstCheckBox, firstCheckedListener, null);
            CompoundButtonBindingAdapter.setListeners(secondCheckBox, secondCheckedListener, null);
            // Passes only the on-text-changed watcher; the before, after and attribute-change
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, textWatcher, null, null);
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
            // Sets the flags rather than ORing into them, since 0x2 is the only bit
            // executeBindings tests.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ProfileCompLanguageFragment.LanguageListener viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public long dirtyFlags = -1;

    public LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the search field, 2 and 3 the check boxes, 4 the
        // title and 5 the list, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[3], (AppCompatEditText) bindings[1], (RecyclerView) bindings[5], (AppCompatTextView) bindings[4]);
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        searchInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The three callbacks are created before the first rebind is requested, so the pass that
        // installs them finds them already set.
        secondCheckedListener = new CheckChangeCallbacks(this, 3);
        firstCheckedListener = new CheckChangeCallbacks(this, 2);
        textWatcher = new OnTextChangedListenerImpl(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; it is also the id setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((ProfileCompLanguageFragment.LanguageListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
