/*
 * Connects the login form to its view model in both directions. Username and password text flow
 * into the two edit texts, and typing writes back to the model. The loading LiveData swaps the
 * login button for a progress indicator and disables the inputs. A click on the login button
 * reaches _internalCallbackOnClick, which calls the model's login. Changes to the model, its
 * fields or loading set bits in mDirtyFlags, and executeBindings clears them and updates only the
 * views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.BindingClickListener;

import com.solvefen.mobile.android.BR;
import com.solvefen.mobile.android.R;

public class LoginBinding extends AbstractLoginBinding implements BindingClickListener.Listener {

    /**
     * Views looked up by these ids are stored at indices 7 to 10, and tagged views take 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewLogo, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.textViewDescription, 9);
        sViewsWithIds.put(R.id.textView4, 10);
    }
    // views
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    // listeners
    public final android.view.View.OnClickListener mClickListener;
    /**
     * Bit 0x1 is loading, 0x2 username, 0x4 password, 0x8 view model set and 0x10 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mEmailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.set(text of editTextEmail)
            java.lang.String inverseSource = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);

                // localize variables for thread safety
                // viewModel
                com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // viewModel.username
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.username;
                    if (viewModelEmail != null) {
                        // Setting the field notifies the slot 1 registration, which marks 0x2 and
                        // rebinds. TextViewBindingAdapter.setText skips text that already matches,
                        // so the round trip stops there.
                        viewModelEmail.set(inverseSource);
                    }
                }
        }
    };
    /**
     * Does the same write-back as the email watcher, from editTextPassword into
     * viewModel.password.
     */
    public androidx.databinding.InverseBindingListener mPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.set(text of editTextPassword)
            java.lang.String inverseSource = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPassword);

                // localize variables for thread safety
                // viewModel
                com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    // viewModel.password
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                    if (viewModelPassword != null) {
                        viewModelPassword.set(inverseSource);
                    }
                }
        }
    };

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the ConstraintLayout root at 0, tagged views 1 to 6, and the four
        // id-mapped views 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for loading, 1 for username and 2 for password, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonLogin.setTag(null);
        this.layoutLogin.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.progressIndicator.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mClickListener = new listeners.BindingClickListener(this, 1);
        // Comes after the listener is created, so the full rebind it requests has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int buttonLoginVisibility = 0;
        boolean viewModelEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int progressIndicatorVisibility = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;

        // 0x1f covers all five bits, and the inner tests pick which model values to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so loading is re-read on a full rebind, a new model or a
            // loading change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                // Pointing slot 0 at the current LiveData, or at null, drops any observer on a
                // previous model's loading.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                buttonLoginVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                progressIndicatorVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (View.VISIBLE) : (View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                viewModelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            }


            // 0x1a is 0x10|0x8|0x2, so a password change alone (0x4) does not reload the username.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelEmail = viewModel.username;
                    }
                // Registering slot 1 routes later set calls on username to onChangeViewModelEmail.
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.username.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // 0x1c is 0x10|0x8|0x4: a full rebind, a new model or a password change.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Listeners and watchers are attached once per full rebind. They read mViewModel when they
        // fire, so a new model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonLogin.setOnClickListener(mClickListener);
            // The watcher is passed as the text-attribute-changed listener, so it fires after each
            // change to the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null,
                    mEmailWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPassword, null, null, null,
                    mPasswordWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // While loading, both edit texts and both text views are disabled and the button is
            // hidden.
            this.buttonLogin.setVisibility(buttonLoginVisibility);
            this.editTextEmail.setEnabled(viewModelEnabled);
            this.editTextPassword.setEnabled(viewModelEnabled);
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
            this.textViewFirst.setEnabled(viewModelEnabled);
            this.textViewSecond.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for the 0x1a bits, so typing the password does not push the username back
            // into its box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGet);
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
            // 0x10 alone selects every block in executeBindings, including the one that attaches
            // listeners.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) observable, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-object changes mark the bit. A true return asks the base class to schedule
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Any username change sets 0x2, which selects the username read and its setText block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Password changes set 0x4, the bit that 0x1c tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setViewModel(com.solvefen.mobile.android.features.authentication.login.LoginViewModel ViewModel) {
        // Sets 0x8 after storing the model, so the next pass reads all three values from it. 21 is
        // the id setVariable routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;

        // With no model, a click does nothing.
        if (viewModel != null) {


            // invoke login()
            viewModel.login();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted, and other ids return false.
        if (21 == variableId) {
            setViewModel((com.solvefen.mobile.android.features.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
