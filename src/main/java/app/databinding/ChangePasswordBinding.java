/*
 * Two-way binding between three edit texts and a view model's three String fields, plus the save
 * click. The constructor maps the layout's views into slots through sViewsWithIds, marks a full
 * rebind and requests one. executeBindings copies field values into the views and, on a full
 * rebind, installs watchers that write typed text back. setViewModel and onFieldChange set bits in
 * dirtyFlags, which every method reads and writes under synchronized(this). The next
 * executeBindings pass consumes those bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.changePassword.ChangePasswordViewModel;

import listeners.BindingClickListener;

/**
 * Binds the change-password screen: the current, new and confirmation passwords two-way to the
 * view model's fields, and the save button to changePassword with their values.
 */
public class ChangePasswordBinding extends ChangePasswordBindingBase implements BindingClickListener.Listener {

    /**
     * Slot numbers for mapBindings: slot 0 holds the root, so these ids take slots 1 to 11, the
     * order in which the private constructor reads them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonSave, 1);
        sViewsWithIds.put(R.id.buttonBack, 2);
        sViewsWithIds.put(R.id.editTextName, 3);
        sViewsWithIds.put(R.id.editTextEmail, 4);
        sViewsWithIds.put(R.id.editTextPassword, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.textViewMessage, 7);
        sViewsWithIds.put(R.id.textViewError, 8);
        sViewsWithIds.put(R.id.textViewHint, 9);
        sViewsWithIds.put(R.id.textViewEmailHint, 10);
        sViewsWithIds.put(R.id.textViewInfo, 11);
    }
    public final View.OnClickListener mCallback1;
    // The three edit texts in layout order: current password, new password, confirmation.
    public final InverseBindingListener oldPasswordAttrChanged = () -> setField(getFieldOf(0), nameEditText);
    public final InverseBindingListener newPasswordAttrChanged = () -> setField(getFieldOf(1), emailEditText);
    public final InverseBindingListener confirmPasswordAttrChanged = () -> setField(getFieldOf(2), passwordEditText);
    // dirty flags: 0x1..0x4 the three fields, 0x8 viewModel, 0x10 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per password field, registered as 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a lookup of the binding from its view finds it.
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        synchronized(this) {
            // Replaces the all-ones start value with the full-rebind bit alone. 0x10 is in every
            // field's test mask, so the first pass sets all three texts and the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ObservableField<String> getFieldOf(int index) {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return null;
        }
        // Any index other than 0 or 1 gives the confirmation field.
        return index == 0 ? viewModel.getOldPassword() : index == 1 ? viewModel.getNewPassword() : viewModel.getConfirmPassword();
    }

    private static void setField(ObservableField<String> field, android.widget.TextView view) {
        if (field != null) {
            field.set(TextViewBindingAdapter.getTextString(view));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            // ObservableField.set reports fieldId 0; other ids are ignored.
            return false;
        }
        synchronized(this) {
            // localFieldId is the registration slot, so a change to the new password sets bit 1,
            // which is 0x2.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // 21 is also the id that setVariable accepts.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means changes that arrive during this pass set new bits and
            // get their own pass.
            this.dirtyFlags = 0;
        }
        android.widget.TextView[] views = {nameEditText, emailEditText, passwordEditText};
        // Example: flags 0x2 update only the new password, while 0x8 or 0x10 update all three.
        for (int i = 0; i < 3; i++) {
            // Each field is (re)registered when the view model changes and its text set when it changes.
            if ((dirtyFlags & ((1L << i) | 0x18L)) != 0) {
                ObservableField<String> field = getFieldOf(i);
                // Moves slot i's listener to the current field; a null field leaves the slot
                // unobserved.
                updateRegistration(i, field);
                // setText returns early when the text is unchanged, so writing back what a watcher
                // just read does not loop.
                TextViewBindingAdapter.setText(views[i], field != null ? field.get() : null);
            }
        }
        // Listeners are installed only on a full rebind, and later passes keep them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, oldPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, newPasswordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, confirmPasswordAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // the save button: viewModel.changePassword(current, new, confirmation), null read as ""
        ChangePasswordViewModel viewModel = this.viewModel;
        // With no view model, the click does nothing.
        if (viewModel != null) {
            String[] values = new String[3];
            for (int i = 0; i < 3; i++) {
                // Reads the fields, which the watchers keep in step with the edit texts.
                String value = getFieldOf(i).get();
                values[i] = value == null ? "" : value;
            }
            viewModel.changePassword(values[0], values[1], values[2]);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (21 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        // Other variable ids are refused with false.
        return false;
    }
}
