/*
 * Data binding for the professional page of profile completion: a job text field, a degree
 * spinner, a title and two checkboxes that choose whether job and degree are shown. Construction
 * maps the layout into an array of six views, clears the binding tags and tags the root with this
 * binding. It also creates one text watcher and two checked-change listeners with source ids 1, 2
 * and 3. The first binding pass installs them; after that, each event goes to the
 * ProfessionalListener current at that moment, so setListener may come before or after the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompProfessionalFragment;

/**
 * Binding of fragment_profile_completion_prefessional: the job text and the two "show in profile"
 * checkboxes report to the page's ProfessionalListener.
 */
public class ProfessionalInfoBinding extends ViewDataBinding implements listeners.OnTextChangedListenerImpl.TextChangeListener, listeners.CheckChangeCallbacks.CheckChangeListener {

    /**
     * Only views without a binding expression are found by id here: title to slot 4 and spinner to
     * slot 5. Slots 1 to 3 come from the binding tags on the edit text and checkboxes, and slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.degreeSpinner, 5);
    }
    public final androidx.appcompat.widget.AppCompatEditText editTextJob;
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxJob;
    public final androidx.appcompat.widget.AppCompatCheckBox checkboxDegree;
    public final com.solvefen.mobile.android.customViews.AppSpinner degreeSpinner;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    /**
     * Read on every event rather than copied into the listeners, so replacing it needs no new
     * install; while it is null, all events are dropped.
     */
    public ProfileCompProfessionalFragment.ProfessionalListener mListener;
    /**
     * All bits are set at start so a pass is pending; 0x2 requests installing the listeners and
     * 0x1 records a new listener.
     */
    public long mDirtyFlags = -1L;
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextWatcher;
    public final android.widget.CompoundButton.OnCheckedChangeListener mJobCheckedListener;
    public final android.widget.CompoundButton.OnCheckedChangeListener mDegreeCheckedListener;

    public ProfessionalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfessionalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.editTextJob = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.checkboxJob = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.checkboxDegree = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.degreeSpinner = (com.solvefen.mobile.android.customViews.AppSpinner) bindings[5];
        // These tags let mapBindings place the views in the array; clearing them leaves the views
        // with no leftover tag.
        this.editTextJob.setTag(null);
        this.checkboxJob.setTag(null);
        this.checkboxDegree.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        mTextWatcher = new listeners.OnTextChangedListenerImpl(this, 1);
        // The ids 2 and 3 come back as sourceId, which is how onCheckedChanged tells the two
        // checkboxes apart.
        mJobCheckedListener = new listeners.CheckChangeCallbacks(this, 2);
        mDegreeCheckedListener = new listeners.CheckChangeCallbacks(this, 3);
        invalidateAll();
    }

    public static ProfessionalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding DataBindingUtil creates for this layout, attached to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_completion_prefessional, root, attachToRoot);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners are installed on the first pass and again
        // only after another invalidateAll; a pass triggered by setListener alone installs
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxJob, mJobCheckedListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxDegree, mDegreeCheckedListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextJob, null, mTextWatcher, null, null);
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
     * Sets bit 0x1 and requests a rebind, but the next event uses the new listener in any case,
     * because the callbacks read mListener directly.
     */
    public void setListener(ProfileCompProfessionalFragment.ProfessionalListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        if (mListener != null && text != null) {
            mListener.onJobChanged(text.toString());
        }
    }

    /**
     * Source id 2 is the job checkbox; any other id, in practice 3, goes to the degree callback.
     * For example, unchecking the degree box calls onDegreeVisibilityChanged(false).
     */
    @Override
    public final void onCheckedChanged(int sourceId, android.widget.CompoundButton button, boolean checked) {
        if (mListener == null) {
            return;
        }
        if (sourceId == 2) {
            mListener.onJobVisibilityChanged(checked);
        } else {
            mListener.onDegreeVisibilityChanged(checked);
        }
    }
}
