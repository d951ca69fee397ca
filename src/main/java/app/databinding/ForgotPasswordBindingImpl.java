/*
 * Binds a forgot-password screen to a ForgotPasswordViewModel, with two-way binding of the email
 * field. Changes to isLoading (LiveData, local id 0), to email (ObservableField, local id 1), to
 * the viewModel itself, and invalidateAll each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits and clears them, re-reads only the sources whose
 * masks match, and then sets visibilities, enabled state and text. Typing flows back through
 * etEmailandroidTextAttrChanged into viewModel.email. A click on buttonSubmit reaches
 * _internalCallbackOnClick with source id 1, which starts the request.
 */
package app.databinding;

import android.view.View;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel;

import listeners.BindingClickListener;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements BindingClickListener.Listener {

    /**
     * Slots 8 to 12 are filled by id lookup. The other slots used below, 0 to 7, hold the root and
     * the views this binding writes to.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 8);
        sViewsWithIds.put(R.id.imageViewLogo, 9);
        sViewsWithIds.put(R.id.textViewTitle, 10);
        sViewsWithIds.put(R.id.textViewHeader, 11);
        sViewsWithIds.put(R.id.textViewDescription, 12);
    }
    // views
    public final android.view.View mboundView1;
    /**
     * mboundView3 is the circular progress indicator taken from slot 4, and mboundView1 comes from
     * slot 3, so these names do not follow slot numbers.
     */
    public final com.google.android.material.progressindicator.CircularProgressIndicator mboundView3;
    public final android.view.View mboundView5;
    // listeners
    public final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback12 carries source id 1 and is attached to buttonSubmit. mCallback11 carries id 2
     * and is attached to mboundView1.
     */
    public final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in editTextEmail and copies the text into viewModel.email.
        // The write is skipped when viewModel or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // viewModel
            com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.email;

                if (viewModelEmail != null) {
                    // The set notifies the registration made under local id 1. That marks bit 0x2
                    // and schedules a pass that hands the text to the EditText's setText adapter.
                    viewModelEmail.set(callbackArg0);
                }
            }
        }
    };

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots in all: 0 to 7 for the root and the bound views, and 8 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed sources registered in executeBindings:
        // isLoading under id 0 and email under id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Data binding layouts mark the root and the bound views with tags that mapBindings reads.
        // Each such tag is reset to null once the views have been collected.
        this.buttonSubmit.setTag(null);
        this.editTextEmail.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[7];
        this.mboundView5.setTag(null);
        this.textViewPrompt.setTag(null);
        this.textViewAction.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        synchronized(this) {
            // 0x8 is the full-rebind bit. Every mask tested in executeBindings (0xf, 0xd, 0xe, 0xc
            // and 0x8) includes it, so the first pass sets listeners, visibilities and text
            // together.
            dirtyFlags = 0x8L;
        }
        // Both click listeners exist before the rebind is requested, so the 0x8 branch of the
        // first pass can attach them.
        mCallback11 = new BindingClickListener(this, 2);
        mCallback12 = new BindingClickListener(this, 1);
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Any set bit, including the full-rebind bit left by the constructor, means a pass still has
     * work to do.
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
        // Assigns rather than ORs. 0x8 alone re-enters every branch, so any other pending bits
        // would add nothing.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration and
        // updateRegistration. Returning true makes the base class request a rebind, while unknown
        // ids return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1. Other ids return false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x2 is caught by the 0xe mask, which re-reads email and refreshes the EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel ViewModel) {
        // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new viewModel re-reads isLoading, email and
        // the current user. The id 21 here is the same one setVariable routes to this setter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that lands during the pass sets
        // the field again and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingB = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        int viewINVISIBLEViewVISIBLE = 0;
        int viewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsLoadingBoolea = false;
        boolean viewModelUserNotNull = false;
        int viewGONEViewVISIBLE = 0;

        // The masks combine these bits: 0xd = isLoading 0x1 | viewModel 0x4 | full 0x8. 0xe swaps
        // in email 0x2 for isLoading. 0xc is viewModel or full only.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading;
                    }
                    // Registering on each pass moves the observer to the current viewModel's
                    // LiveData, or drops it when there is none. The LiveData library only observes
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, ViewModelIsLoading);


                    // A null LiveData or null value leaves viewModelIsLoadingB null, and safeUnbox
                    // below turns that into false, so the screen starts in its not-loading state.
                    if (ViewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingB = ViewModelIsLoading.getValue();
                    }


                    // read SafeUnbox(viewModel.isLoading.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingB);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingB) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read SafeUnbox(viewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingB) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read SafeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingB) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read SafeUnbox(!SafeUnbox(viewModel.isLoading.getValue()))
                    viewModelIsLoadingBoolea = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingB);
            }
            // The email block runs on bit 0x2, 0x4 or 0x8. With no viewModel, viewModelEmailGet
            // stays null and the EditText gets null text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // updateRegistration is used here because email is an ObservableField, not
                    // LiveData. Id 1 routes its changes to onChangeViewModelEmail.
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // The repository is not observed, so the current-user check is re-evaluated only on a
            // new viewModel or a full rebind. A null viewModel counts as no user.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null && viewModel.repository.dataSource.cache.user != null
                    viewModelUserNotNull = viewModel != null && viewModel.repository.getCurrentUser() != null;
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelUserNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModelUserNotNull ? View.GONE : View.VISIBLE
                    viewGONEViewVISIBLE = ((viewModelUserNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners and the text watcher are attached only under the full-rebind bit, once per
        // constructor or invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSubmit.setOnClickListener(mCallback12);
            // The watcher calls etEmailandroidTextAttrChanged after each change. The three null
            // arguments add no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null, etEmailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback11);
        }
        // For example, isLoading true makes buttonSubmit INVISIBLE (its space is kept), shows
        // mboundView1 and the progress indicator, and disables textViewAction. False reverses all
        // four.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonSubmit.setVisibility(viewINVISIBLEViewVISIBLE);
            this.mboundView1.setVisibility(viewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(viewVISIBLEViewINVISIBLE);
            this.textViewAction.setEnabled(viewModelIsLoadingBoolea);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the model's email into the EditText. Together with the inverse listener
            // above, this completes the two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGet);
        }
        // With a current user, mboundView5, textViewPrompt and textViewAction become GONE and take
        // no space. With no user, or no viewModel, all three are VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setVisibility(viewGONEViewVISIBLE);
            this.textViewPrompt.setVisibility(viewGONEViewVISIBLE);
            this.textViewAction.setVisibility(viewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // only the submit button (source 1) triggers the request
        if (sourceId == 1) {
            // viewModel
            com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel viewModel = mViewModel;

            // Clicks made while no viewModel is bound are dropped.
            if (viewModel != null) {
                viewModel.loading.setValue(java.lang.Boolean.TRUE);
                // viewModel.email.get()
                java.lang.String viewModelEmailGet1 = viewModel.email.get();
                // viewModel.email.get() == null ? "" : viewModel.email.get()
                java.lang.String viewModelEmailGetViewModelEmail = viewModelEmailGet1 == null ? "" : viewModelEmailGet1;
                // A null email becomes "", so forgotPassword always receives a non-null string.
                // For example, if email.get() returns null, it sends "".
                viewModel.forgotPassword(viewModelEmailGetViewModelEmail);
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading false
        flag 5 (0x20L): viewModel.isLoading true
        flag 6 (0x40L): viewModel.repository user null
        flag 7 (0x80L): viewModel.repository user not null
        flag 8 (0x100L): viewModel.isLoading false
        flag 9 (0x200L): viewModel.isLoading true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 is routed to setViewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, and a value of another type throws
        // ClassCastException.
        if (21 == variableId) {
            setViewModel((com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
