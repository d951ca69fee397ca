/*
 * Forwards user input from the appearance page to a callback. Text typed into the edit text goes
 * to onHeightChanged, and the two checkboxes report their checked state to
 * onHeightVisibilityChanged and onFigureVisibilityChanged. No model values are bound, so no
 * observables are registered. The listeners are attached on the full rebind the constructor sets
 * up, and each reads mCallback when it fires, so setCallback only stores the callback and requests
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

public class ProfileCompAppearanceBinding extends AbstractProfileCompAppearanceBinding implements listeners.OnTextChangedListenerImpl.TextChangeListener, listeners.CheckChangeCallbacks.CheckChangeListener {

    /**
     * Views looked up by these ids go to indices 4 to 7. The root, the two checkboxes and the edit
     * text fill 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewHeight, 5);
        sViewsWithIds.put(R.id.textViewFigure, 6);
        sViewsWithIds.put(R.id.spinnerFigure, 7);
    }
    /**
     * Bit 0x1 means the callback was set and 0x2 means a full rebind. The constructor replaces -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mTextWatcher;
    public final android.widget.CompoundButton.OnCheckedChangeListener mSecondCheckedListener;
    public final android.widget.CompoundButton.OnCheckedChangeListener mFirstCheckedListener;

    public ProfileCompAppearanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the ConstraintLayout root at 0, tagged views 1 to 3, and id-mapped views 4
        // to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProfileCompAppearanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.solvefen.mobile.android.customViews.AppSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.editText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mFirstCheckedListener = new listeners.CheckChangeCallbacks(this, 3);
        mTextWatcher = new listeners.OnTextChangedListenerImpl(this, 1);
        mSecondCheckedListener = new listeners.CheckChangeCallbacks(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind (0x2) attaches listeners. setCallback's 0x1 alone leaves them as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {

            // checkBoxFirst gets the listener with id 2, so its changes go to
            // onHeightVisibilityChanged. checkBoxSecond gets id 3 and reports to
            // onFigureVisibilityChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFirst, mSecondCheckedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, mFirstCheckedListener, (androidx.databinding.InverseBindingListener)null);
            // mTextWatcher is passed in the on-text-changed position, so it fires during each edit
            // with the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, mTextWatcher, null,
                    null);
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }


    @Override
    public void setCallback(com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback Callback) {
        // Listeners read mCallback when they fire, so storing it is enough. The id 1 used below
        // matches setVariable.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callback
        com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback callback = mCallback;
        // callback != null
        boolean booleanCallbackCallbackJavaLangObjectNull = false;



        booleanCallbackCallbackJavaLangObjectNull = (callback) != (null);
        // Example: typing 175 calls onHeightChanged("175"). A null callback or null text drops the
        // event.
        if (booleanCallbackCallbackJavaLangObjectNull && callbackArg_0 != null) {

            callbackArg_0.toString();

            // invoke callback.onHeightChanged(callbackArg_0.toString())
            callback.onHeightChanged(callbackArg_0.toString());
        }
    }
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids come from the constructor: 2 from mSecondCheckedListener on checkBoxFirst, and 3
        // from mFirstCheckedListener on checkBoxSecond. Any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback
                com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback callback = mCallback;
                // callback != null
                boolean booleanCallbackCallbackJavaLangObjectNull = false;



                booleanCallbackCallbackJavaLangObjectNull = (callback) != (null);
                if (booleanCallbackCallbackJavaLangObjectNull) {

                    // invoke callback.onHeightVisibilityChanged(callbackArg_1)
                    callback.onHeightVisibilityChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback callback = mCallback;
                // callback != null
                boolean booleanCallbackCallbackJavaLangObjectNull_1 = false;



                booleanCallbackCallbackJavaLangObjectNull_1 = (callback) != (null);
                if (booleanCallbackCallbackJavaLangObjectNull_1) {

                    // invoke callback.onFigureVisibilityChanged(callbackArg_1)
                    callback.onFigureVisibilityChanged(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 sets the callback, and other ids return false.
        if (1 == variableId) {
            setCallback((com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompAppearanceFragment.ProfileCompAppearanceCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
