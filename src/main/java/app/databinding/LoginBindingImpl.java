/*
 * Binds a login screen to a login view model in both directions. The view model's username and
 * password observable fields fill the two edit texts, and the two InverseBindingListener watchers
 * copy typed text back into those fields. While the view model's loading LiveData is true, the
 * login button is swapped for a progress indicator and the inputs are disabled. Changes arrive
 * through setViewModel and onFieldChange, which set bits in mDirtyFlags, and executeBindings
 * snapshots those bits and refreshes only the affected views. A login button click goes through
 * BindingClickListener to _internalCallbackOnClick, which calls login() on the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.BindingClickListener;

import com.solvefen.mobile.android.R;

public class LoginBindingImpl extends AbstractLoginBinding implements BindingClickListener.Listener {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 7 to 11 of the
     * bindings array, so mapBindings can still collect them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.imageViewLogo, 8);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.textViewDescription, 10);
        sViewsWithIds.put(R.id.textView4, 11);
    }
    // views
    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    /**
     * Created once in the constructor with source id 1 and attached to the login button only on
     * full-refresh passes.
     */
    @NonNull
    public final android.view.View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String editTextEmailGetTextViewModelUsername = TextViewBindingAdapter.getTextString(editTextEmail);

            boolean viewModelJavaLangObjectNull = false;
            com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUsername = viewModel.username;
                if ((viewModelUsername) != (null)) {
                    viewModelUsername.set(editTextEmailGetTextViewModelUsername);
                }
            }
        }
    };
    /**
     * Same flow as usernameWatcher, but for the password field and viewModel.password, which is
     * tracked as local field 2.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String editTextPasswordGetTextViewModelPassword = TextViewBindingAdapter.getTextString(editTextPassword);

            boolean viewModelJavaLangObjectNull = false;
            com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(editTextPasswordGetTextViewModelPassword);
                }
            }
        }
    };

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root ScrollView, indices 1 to 6 hold views with binding
        // expressions and 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observables registered in executeBindings: 0 for
        // loading, 1 for username and 2 for password.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonLogin.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextPassword.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The progress indicator is kept in this class's own field instead of being passed to the
        // superclass constructor.
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        this.progressIndicator.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is the only bit that attaches the click
                // listener and the text watchers.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and leaves the current view model in place.
        if (21 == variableId) {
            setViewModel((com.solvefen.mobile.android.features.authentication.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solvefen.mobile.android.features.authentication.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as replaced. Every input mask in executeBindings
            // includes it, so all three observables are re-read and re-registered on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration and
        // updateRegistration. An id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelLoadingGetValueInt0 = false;
        com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;
        boolean notViewModelLoadingGetValue = false;
        java.lang.String viewModelUsernameGet = null;

        // 0x1f is the union of the five input bits. Each inner block then checks its own
        // observable bit together with the view model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registers the current loading LiveData as local field 0, so its later changes
                // come back through onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox above maps a null view model, null LiveData or null value to false.
                // The extra bits 0x20/0x80 or 0x40/0x100 only record which branch of the two
                // visibility choices was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValueInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetValueInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read !safeUnbox(viewModel.loading.getValue())
                notViewModelLoadingGetValue = !viewModelLoadingGetValueInt0;
            }
            // 0x1a is username 0x2, view model 0x8 or full refresh 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
                // Registering as local field 1 lets any set on viewModel.username, including one
                // made by usernameWatcher, come back as bit 0x2.
                updateRegistration(1, viewModelUsername);


                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            // Same pattern for password, using bit 0x4 and local field 2.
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
        // Because listeners are attached only on a full refresh, replacing the view model or its
        // values never adds them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonLogin.setOnClickListener(loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, null, null, null
                    , usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editTextPassword, null, null, null
                    , passwordWatcher);
        }
        // Example: loading true hides the login button as INVISIBLE so it keeps its space, shows
        // the progress indicator, and disables both edit texts and both text views. Loading false
        // or null does the opposite.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonLogin.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.editTextEmail.setEnabled(notViewModelLoadingGetValue);
            this.editTextPassword.setEnabled(notViewModelLoadingGetValue);
            this.progressIndicator.setVisibility(viewModelLoadingGetValueInt0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.textViewFirst.setEnabled(notViewModelLoadingGetValue);
            this.textViewSecond.setEnabled(notViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Setting text from the model can fire the watcher; TextViewBindingAdapter.setText is
            // expected to skip text that is unchanged so the two do not keep triggering each
            // other.
            TextViewBindingAdapter.setText(this.editTextEmail, viewModelUsernameGet);
        }
        // Runs for bit 0x4, 0x8 or 0x10. A null view model or null password field gives null text
        // here.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.editTextPassword, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.solvefen.mobile.android.features.authentication.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click has no effect. sourceId is not checked, since this class
        // creates only one click listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
