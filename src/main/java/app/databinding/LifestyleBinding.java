/*
 * Binds the lifestyle profile-completion layout, so toggling the alcohol or tobacco checkbox
 * reports the new state to a LifestyleListener. The constructor creates two check-change callbacks
 * once. They are installed on the checkboxes during the first executeBindings, or after
 * invalidateAll. They read mListener at the moment of each check change, so replacing the listener
 * needs no reinstall. Nothing here is observed, so onFieldChange never requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompLifestyleFragment;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import listeners.CheckChangeCallbacks;

public class LifestyleBinding extends ProfileCompLifestyleBinding implements CheckChangeCallbacks.CheckChangeListener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created once per binding, so the same instance is reinstalled on every full rebind.
     */
    public final CompoundButton.OnCheckedChangeListener alcoholListener;
    public final CompoundButton.OnCheckedChangeListener tabaccoListener;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidate. Only bit 2 triggers work in
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewTitle, 3);
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewAlcohol, 4);
        viewIdMap.put(com.solvefen.mobile.android.R.id.spinnerAlcoholLifestyleLevel, 5);
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewTabacco, 6);
        viewIdMap.put(com.solvefen.mobile.android.R.id.spinnerTabaccoLifestyleLevel, 7);
    }

    public LifestyleBinding(DataBindingComponent dataBindingComponent, View view) {
        // The eight slots hold the root at 0, the two checkboxes at 1 and 2 from layout tags, and
        // the five id-mapped views at 3 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private LifestyleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes zero observable fields. The spinners and text views come from the id-mapped
        // slots.
        super(dataBindingComponent, view, 0, (AppCompatCheckBox) objArr[1], (AppCompatCheckBox) objArr[2], (AppSpinner) objArr[5], (AppSpinner) objArr[7], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.checkboxAlcohol.setTag(null);
        this.checkboxTabacco.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(com.solvefen.mobile.android.R.id.dataBinding, this);
        // Ids 1 and 2 match the cases that onCheckedChanged switches on.
        this.alcoholListener = new CheckChangeCallbacks(this, 1);
        this.tabaccoListener = new CheckChangeCallbacks(this, 2);
        synchronized (this) {
            // Starts with only the invalidate bit, so the listeners are installed on the first
            // bind.
            this.dirtyFlags = 2;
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData or observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void setListener(ProfileCompLifestyleFragment.LifestyleListener lifestyleListener) {
        this.mListener = lifestyleListener;
        synchronized (this) {
            // Sets a bit that executeBindings does not act on. The callbacks pick up the new
            // listener themselves when they fire.
            this.dirtyFlags |= 1;
        }
        // 1 is the listener variable id, which setVariable matches.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        boolean z2 = false;
        // Id 1 reports the alcohol checkbox through onAlcoholPublicChanged, and id 2 reports the
        // tobacco checkbox through onTobaccoPublicChanged. Any other id, or a null listener, does
        // nothing, so checks made before setListener are dropped.
        if (i != 1) {
            if (i == 2) {
                ProfileCompLifestyleFragment.LifestyleListener lifestyleListener = this.mListener;
                if (lifestyleListener != null) {
                    z2 = true;
                }
                if (z2) {
                    lifestyleListener.onTobaccoPublicChanged(z);
                }
            }
        } else {
            ProfileCompLifestyleFragment.LifestyleListener lifestyleListener2 = this.mListener;
            if (lifestyleListener2 != null) {
                z2 = true;
            }
            if (z2) {
                lifestyleListener2.onAlcoholPublicChanged(z);
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Passing null as the attribute-changed listener installs only the check-change callback,
        // with no two-way binding.
        if ((j & 2) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkboxAlcohol, this.alcoholListener, null);
            CompoundButtonBindingAdapter.setListeners(this.checkboxTabacco, this.tabaccoListener, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the variable is left for other bindings.
        if (1 == variableId) {
            setListener((ProfileCompLifestyleFragment.LifestyleListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
