/*
 * Keeps a like-response screen's buttons and progress indicator in step with the view model's
 * loading LiveData. Setting the view model, or a change in loading, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads loading and sets
 * the visibilities. onFieldChange turns notifications from slot 0 into the loading bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.BR;
import com.solvefen.mobile.android.R;

public class LikeResponseBinding extends AbstractLikeResponseBinding  {

    /**
     * Views looked up by these ids are stored at the given indices of the array mapBindings
     * returns. Lower indices come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.textViewDescription, 7);
        sViewsWithIds.put(R.id.audioPlayerLikeReceived, 8);
        sViewsWithIds.put(R.id.audioPlayer, 9);
        sViewsWithIds.put(R.id.buttonRecord, 10);
        sViewsWithIds.put(R.id.linearButtons, 11);
    }
    // views
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    /**
     * Bit 0x1 means loading changed, 0x4 means a view model was set and 0x8 means a full rebind.
     * The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public LikeResponseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root ScrollView at 0, tagged views 1 to 4, and the seven id-mapped
        // views 5 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LikeResponseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[9]
            , (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each view reached through a binding tag has that tag cleared once mapping is done.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.fourthButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting 0x8 makes the first executeBindings apply every visibility, even before any view
        // model exists.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int progressIndicatorVisibility = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int fourthButtonVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel viewModel = mViewModel;

        // 0xd is 0x8|0x4|0x1, so this runs on a full rebind, a new view model or a loading change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // Slot 0 is pointed at the current model's LiveData on every pass. Passing null when
            // there is no model drops the observer on any earlier one.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            buttonsVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.INVISIBLE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
            fourthButtonVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            progressIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.VISIBLE) : (View.GONE));

        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.firstButton.setVisibility(buttonsVisibility);
                this.secondButton.setVisibility(buttonsVisibility);
                this.fourthButton.setVisibility(fourthButtonVisibility);
                this.progressIndicator.setVisibility(progressIndicatorVisibility);
            }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks loading dirty. Returning true tells the base
        // class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind reads the new one. 21 is also
        // the id setVariable routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
