/*
 * Binds the account-deletion layout to an AccountDeletionViewModel, so that a loading flag hides
 * the three buttons and shows a progress indicator in their place. setViewModel and changes to the
 * observed loading LiveData only set bits in dirtyFlags and then request a rebind. executeBindings
 * later reads and clears those bits, re-registers the LiveData and applies the visibility. Every
 * read and write of dirtyFlags happens under the instance lock, because change callbacks and
 * binding passes can overlap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel;

public class AccountDeletionBinding2 extends AccountDeletionBinding {
    /**
     * Maps the untagged view ids to their slots in the array that mapBindings fills. Slots 0 to 4
     * come from binding tags in the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a loading change, bit 2 a new view model and bit 4 a full invalidate. Mask 7 in
     * executeBindings covers all three.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(com.solvefen.mobile.android.R.id.imageView, 5);
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewTitle, 6);
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewSubtitle, 7);
    }

    public AccountDeletionBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The eight slots hold the root at index 0 plus the seven views bound here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private AccountDeletionBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 tells the base class that there is one observable field, the loading LiveData,
        // registered at local index 0.
        super(dataBindingComponent, view, 1, (MaterialButton) objArr[3], (MaterialButton) objArr[1], (MaterialButton) objArr[2], (AppCompatImageView) objArr[5], (CircularProgressIndicator) objArr[4], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6]);
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressIndicator.setTag(null);
        view.setTag(com.solvefen.mobile.android.R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the invalidate bit, so that the first executeBindings applies every
            // binding.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeLoading((LiveData) obj, i2);
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int i) {
        // Field id 0 means the whole LiveData value changed. Other ids are not tracked here.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(AccountDeletionViewModel accountDeletionViewModel) {
        this.viewModel = accountDeletionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 21 is the id of the view model variable, which setVariable also checks.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // bind marks a fresh pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountDeletionViewModel accountDeletionViewModel = this.viewModel;
        if ((j & 7) != 0) {
            LiveData<Boolean> loading = accountDeletionViewModel != null ? accountDeletionViewModel.getLoading() : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData. It drops the observer when the view model or the LiveData is null.
            updateLiveDataRegistration(0, loading);
            // A null view model, LiveData or value unboxes to false, so the buttons show and the
            // indicator is hidden.
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            if ((j & 7) != 0) {
                j = isLoading ? j | 16 | 64 : j | 8 | 32;
            }
            // Uses the View visibility constants. Loading gives the indicator VISIBLE (0) and the
            // buttons INVISIBLE (4). Not loading gives the indicator GONE (8) and the buttons
            // VISIBLE (0), so the buttons keep their space while hidden.
            i = isLoading ? 0 : 8;
            if (isLoading) {
                i2 = 4;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
            i = 0;
        }
        if ((j & 7) != 0) {
            this.firstButton.setVisibility(i2);
            this.secondButton.setVisibility(i2);
            this.thirdButton.setVisibility(i2);
            this.progressIndicator.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (21 == variableId) {
            setViewModel((AccountDeletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
