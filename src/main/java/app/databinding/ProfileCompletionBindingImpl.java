/*
 * Drives a profile completion screen from its view model's four LiveData values and a separately
 * set progressMax. Setters and onFieldChange set bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits, re-reads only the changed values, then updates the next button's alpha,
 * enabled state, text and visibility, the progress bar's max and progress, and the visibility of
 * two extra views. While loading is true the next button is hidden and the two extra views are
 * shown. Bit 0x40 means a full refresh, which also attaches the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listeners.BindingClickListener;

import com.solvefen.mobile.android.R;

public class ProfileCompletionBindingImpl extends ProfileCompletionBinding2 implements BindingClickListener.Listener {

    /**
     * Maps the layout ids of views without binding expressions to slots 5 to 8 of the bindings
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.linearProgress, 6);
        sViewsWithIds.put(R.id.buttonBack, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Taken from index 4 of the bindings array. Its visibility follows loading together with
     * mboundView3.
     */
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView4;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback16;

    public ProfileCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 is the root, 1 to 4 hold views with binding expressions, and 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProfileCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields hold the LiveData values: 0 loading, 1 currentPage, 2 nextButtonLabel
        // and 3 nextButtonEnabled. Slot 7 becomes backButton and slot 2 becomes nextButton.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.nextButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; setting progressMax or the view model later adds
                // 0x10 or 0x20 on top.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and change nothing.
        if (13 == variableId) {
            setProgressMax((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressMax(@Nullable java.lang.Integer progressMax) {
        this.progressMax = progressMax;
        synchronized(this) {
            // 0x10 feeds only the progress bar's max, so changing progressMax leaves the view
            // model's values unread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots in executeBindings. Any id above 3 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNextButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while the views update set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressMax = this.progressMax;
        java.lang.Boolean viewModelNextButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPage = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxProgressMax = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNextButtonLabel = null;
        int viewModelCurrentPageGetValueInt0 = 0;
        java.lang.Integer viewModelNextButtonLabelGetValue = null;
        int viewModelNextButtonLabelGetValueInt0 = 0;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValueInt2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;
        com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel viewModel = this.viewModel;
        boolean viewModelNextButtonEnabledGetValueInt1 = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        float viewModelNextButtonEnabledFloat00f = 0f;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x50 is progressMax (0x10) or full refresh (0x40). safeUnbox turns a null
            // progressMax into 0.
            if ((dirtyFlags & 0x50L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(progressMax)
                    androidxDatabindingViewDataBindingSafeUnboxProgressMax = androidx.databinding.ViewDataBinding.safeUnbox(progressMax);
            }
            // 0x61 is loading 0x1, view model 0x20 or full refresh 0x40. A null view model, null
            // LiveData or null value all end up as false.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering as local field 0 routes later loading changes to onFieldChange,
                // which sets 0x1.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Bits 0x200 to 0x1000 only record which branch of the two visibility choices was
                // taken. The two results computed below are always opposite: one is INVISIBLE and
                // the other VISIBLE.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValueInt2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetValueInt2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // currentPage is unboxed with null becoming 0, and is used as the progress bar's
            // progress.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.currentPage;
                }
                updateLiveDataRegistration(1, viewModelCurrentPage);


                if (viewModelCurrentPage != null) {
                    // read viewModel.currentPage.getValue()
                    viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue())
                viewModelCurrentPageGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
            }
            // The label value is unboxed to an int, with null becoming 0, and later passed to
            // setText(int), which treats it as a string resource id.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonLabel
                    viewModelNextButtonLabel = viewModel.nextButtonLabel;
                }
                updateLiveDataRegistration(2, viewModelNextButtonLabel);


                if (viewModelNextButtonLabel != null) {
                    // read viewModel.nextButtonLabel.getValue()
                    viewModelNextButtonLabelGetValue = viewModelNextButtonLabel.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonLabel.getValue())
                viewModelNextButtonLabelGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonLabelGetValue);
            }
            // Example: nextButtonEnabled true gives alpha 1f and an enabled button; false or null
            // gives alpha 0.3f and a disabled button.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.nextButtonEnabled;
                }
                updateLiveDataRegistration(3, viewModelNextButtonEnabled);


                if (viewModelNextButtonEnabled != null) {
                    // read viewModel.nextButtonEnabled.getValue()
                    viewModelNextButtonEnabledGetValue = viewModelNextButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue())
                viewModelNextButtonEnabledGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabledGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelNextButtonEnabledGetValueInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue()) ? 1f : 0.3f
                viewModelNextButtonEnabledFloat00f = ((viewModelNextButtonEnabledGetValueInt1) ? (1f) : (0.3f));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setAlpha is called only when getBuildSdkInt reports at least 11; setEnabled below
            // runs regardless.
            if (getBuildSdkInt() >= 11) {
                    this.nextButton.setAlpha(viewModelNextButtonEnabledFloat00f);
            }
            this.nextButton.setEnabled(viewModelNextButtonEnabledGetValueInt1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.nextButton.setText(viewModelNextButtonLabelGetValueInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: loading true makes nextButton INVISIBLE and both mboundView3 and
            // mboundView4 VISIBLE; false or null reverses all three.
            this.nextButton.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full-refresh pass, so view model updates do not attach it again.
            this.mboundView3.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs when progressMax changes or on a full refresh; a null progressMax sets the max
            // to 0.
            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxProgressMax);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Progress comes straight from currentPage, so the page value is measured against
            // progressMax as the bar's max.
            this.progressBar.setProgress(viewModelCurrentPageGetValueInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.currentPage
        flag 2 (0x4L): viewModel.nextButtonLabel
        flag 3 (0x8L): viewModel.nextButtonEnabled
        flag 4 (0x10L): progressMax
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue()) ? 1f : 0.3f
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nextButtonEnabled.getValue()) ? 1f : 0.3f
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
