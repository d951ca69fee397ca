/*
 * Drives a multi-page signup screen from a SignupViewModel and an Integer pageIndex. Four LiveData
 * values (loading, page, pageLabel and valid) are observed under local ids 0 to 3, and each
 * change, like each setter, ORs a bit into dirtyFlags and requests a rebind. executeBindings takes
 * a snapshot of the bits and re-reads only the sources whose masks match. It then writes
 * visibilities, the next button's text, alpha and enabled state, and the progress indicator's max
 * and progress. Bit 0x40 is the full-rebind bit; the click listener on mboundView2 is attached
 * only under it.
 */
package app.databinding;

import android.view.View;

import com.solvefen.mobile.android.R;

import listeners.BindingClickListener;

public class SignupBindingImpl extends SignupBinding implements BindingClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 12 are filled by id lookup. Slots 0 to 5 hold the root and the views written
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLogo, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.linearProgress, 8);
        sViewsWithIds.put(R.id.buttonBack, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.textViewConnect, 11);
        sViewsWithIds.put(R.id.viewUnderscore3, 12);
    }
    // views
    public final android.view.View mboundView2;
    /**
     * mboundView4 is the circular progress indicator shown while loading, while mboundView5 is
     * hidden during the same state.
     */
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView4;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback16;

    public SignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots in all: 0 to 5 for the root and the bound views, and 6 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the LiveData registrations with ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.buttonNext.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x40 lies in every mask tested in executeBindings (0x50, 0x6f, 0x61, 0x62, 0x64,
            // 0x68 and 0x40), so this one bit refreshes everything on the first pass.
            dirtyFlags = 0x40L;
        }
        // Created with source id 1 before the pass is requested, so it exists when the 0x40 branch
        // attaches it.
        mCallback16 = new BindingClickListener(this, 1);
        requestRebind();
    }

    /**
     * Any set bit means a pass is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 alone. Every branch tests that bit, so other pending bits would add
        // nothing.
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateLiveDataRegistration calls for loading, page, pageLabel and
        // valid. Returning true makes the base class request a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeSignupViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeSignupViewModelPage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeSignupViewModelPageLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeSignupViewModelValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignupViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> SignupViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the bit, and other ids return false with no rebind. The three
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelPage(androidx.lifecycle.LiveData<java.lang.Integer> SignupViewModelPage, int fieldId) {
        // Bit 0x2 leads to a fresh setProgress on the indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelPageLabel(androidx.lifecycle.LiveData<java.lang.Integer> SignupViewModelPageLabel, int fieldId) {
        // Bit 0x4 leads to new text on buttonNext.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupViewModelValid(androidx.lifecycle.LiveData<java.lang.Boolean> SignupViewModelValid, int fieldId) {
        // Bit 0x8 refreshes buttonNext's alpha and enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageIndex(java.lang.Integer PageIndex) {
        // pageIndex feeds only the indicator's max, through mask 0x50. It is not observed, so a
        // new value needs this setter.
        this.mPageIndex = PageIndex;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // 13 is the id setVariable routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setSignupViewModel(com.solvefen.mobile.android.features.authentication.signup.SignupViewModel SignupViewModel) {
        // Bit 0x20 lies in masks 0x61, 0x62, 0x64 and 0x68, so a new viewModel re-reads and
        // re-registers all four LiveData values.
        this.mSignupViewModel = SignupViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Bits set during the pass stay on the field
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer pageIndex = mPageIndex;
        com.solvefen.mobile.android.features.authentication.signup.SignupViewModel signupViewModel = mSignupViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> SignupViewModelLoading = null;
        java.lang.Boolean signupViewModelLoadingB = null;
        androidx.lifecycle.LiveData<java.lang.Integer> SignupViewModelPage = null;
        java.lang.Integer signupViewModelPageB = null;
        androidx.lifecycle.LiveData<java.lang.Integer> SignupViewModelPageLabel = null;
        java.lang.Integer signupViewModelPageLab = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> SignupViewModelValid = null;
        java.lang.Boolean signupViewModelValidB = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageIndex = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPage = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPageLab = 0;
        int viewVISIBLEViewINVISIBLE = 0;
        int viewINVISIBLEViewVISIBLE = 0;
        float floatSignupViewModelValid1Flo = 0f;
        boolean signupViewModelValid1Boole = false;

        // 0x50 = pageIndex 0x10 | full 0x40. A null pageIndex unboxes to 0, so the indicator's max
        // becomes 0.
        if ((dirtyFlags & 0x50L) != 0) {

                // read SafeUnbox(pageIndex)
                androidxDatabindingViewDataBindingSafeUnboxPageIndex = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);
        }
        // 0x6f joins every bit the four LiveData blocks test, so all reads are skipped when only
        // pageIndex changed (0x10 & 0x6f is 0).
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 = loading 0x1 | viewModel 0x20 | full 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.loading
                        SignupViewModelLoading = signupViewModel.loading;
                    }
                    // Registering under id 0 moves the observer to the current viewModel's loading
                    // LiveData, or drops it when there is none. The LiveData library observes only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, SignupViewModelLoading);


                    // A missing LiveData or value leaves this null, and safeUnbox below turns it
                    // into false.
                    if (SignupViewModelLoading != null) {
                        // read SignupViewModel.loading.getValue()
                        signupViewModelLoadingB = SignupViewModelLoading.getValue();
                    }


                    // read SafeUnbox(SignupViewModel.loading.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxSignupViewModelLo = androidx.databinding.ViewDataBinding.safeUnbox(signupViewModelLoadingB);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSignupViewModelLo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read SafeUnbox(SignupViewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSignupViewModelLo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read SafeUnbox(SignupViewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSignupViewModelLo) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x62 = page 0x2 | viewModel | full. A null page unboxes to a progress of 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.page
                        SignupViewModelPage = signupViewModel.page;
                    }
                    updateLiveDataRegistration(1, SignupViewModelPage);


                    if (SignupViewModelPage != null) {
                        // read SignupViewModel.page.getValue()
                        signupViewModelPageB = SignupViewModelPage.getValue();
                    }


                    // read SafeUnbox(SignupViewModel.page.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPage = androidx.databinding.ViewDataBinding.safeUnbox(signupViewModelPageB);
            }
            // 0x64 = pageLabel 0x4 | viewModel | full.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.pageLabel
                        SignupViewModelPageLabel = signupViewModel.pageLabel;
                    }
                    updateLiveDataRegistration(2, SignupViewModelPageLabel);


                    if (SignupViewModelPageLabel != null) {
                        // read SignupViewModel.pageLabel.getValue()
                        signupViewModelPageLab = SignupViewModelPageLabel.getValue();
                    }


                    // read SafeUnbox(SignupViewModel.pageLabel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPageLab = androidx.databinding.ViewDataBinding.safeUnbox(signupViewModelPageLab);
            }
            // 0x68 = valid 0x8 | viewModel | full.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (signupViewModel != null) {
                        // read SignupViewModel.valid
                        SignupViewModelValid = signupViewModel.valid;
                    }
                    updateLiveDataRegistration(3, SignupViewModelValid);


                    // A null value here unboxes to false, which gives the dimmed, disabled button.
                    if (SignupViewModelValid != null) {
                        // read SignupViewModel.valid.getValue()
                        signupViewModelValidB = SignupViewModelValid.getValue();
                    }


                    // read SafeUnbox(SignupViewModel.valid.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxSignupViewModelVa = androidx.databinding.ViewDataBinding.safeUnbox(signupViewModelValidB);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSignupViewModelVa) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read SafeUnbox(SignupViewModel.valid.getValue()) ? 1f : 0.3f
                    floatSignupViewModelValid1Flo = ((androidxDatabindingViewDataBindingSafeUnboxSignupViewModelVa) ? (1f) : (0.3f));
                    // read SafeUnbox(SignupViewModel.valid.getValue())
                    signupViewModelValid1Boole = androidxDatabindingViewDataBindingSafeUnboxSignupViewModelVa;
            }
        }
        // For example, loading true makes buttonNext and mboundView5 INVISIBLE and makes
        // mboundView2 and mboundView4 VISIBLE; false reverses all four. INVISIBLE keeps each
        // view's space, so the layout does not shift.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonNext.setVisibility(viewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(viewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(viewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setText(int) treats the value as a string resource id, so pageLabel holds a resource
            // id rather than display text.
            this.buttonNext.setText(androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPageLab);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only under the full-rebind bit, so it is set once per constructor or
            // invalidateAll.
            this.mboundView2.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // View.setAlpha needs API 11, hence the build check. The enabled state is set in
            // either case.
            if(getBuildSdkInt() >= 11) {

                // For example, valid true gives alpha 1 and an enabled button, while false or null
                // gives 0.3 and a disabled one.
                this.buttonNext.setAlpha(floatSignupViewModelValid1Flo);
            }
            this.buttonNext.setEnabled(signupViewModelValid1Boole);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // For example, pageIndex 4 together with page 2 below shows the bar half full.
            this.progressIndicator.setMax(androidxDatabindingViewDataBindingSafeUnboxPageIndex);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Progress follows page whenever the page bit, the viewModel bit or the full-rebind
            // bit is set.
            this.progressIndicator.setProgress(androidxDatabindingViewDataBindingSafeUnboxSignupViewModelPage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // the bound click has no action
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signupViewModel.loading
        flag 1 (0x2L): signupViewModel.page
        flag 2 (0x4L): signupViewModel.pageLabel
        flag 3 (0x8L): signupViewModel.valid
        flag 4 (0x10L): pageIndex
        flag 5 (0x20L): signupViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): signupViewModel.valid false
        flag 8 (0x100L): signupViewModel.valid true
        flag 9 (0x200L): signupViewModel.loading false
        flag 10 (0x400L): signupViewModel.loading true
        flag 11 (0x800L): signupViewModel.loading false
        flag 12 (0x1000L): signupViewModel.loading true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 goes to setPageIndex and 21 to setSignupViewModel, matching their
        // notifyPropertyChanged ids. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (13 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setSignupViewModel((com.solvefen.mobile.android.features.authentication.signup.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
