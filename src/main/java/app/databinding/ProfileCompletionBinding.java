/*
 * Routes clicks on the profile list screen to the presenter. Five click listeners, each tagged
 * with a source id, are attached on the constructor's full rebind. _internalCallbackOnClick
 * switches on that id and calls onPrevious, onDislike, onLike or onNext on mPresenter, read at
 * click time. No values are bound into views, so setPresenter only stores the presenter and asks
 * for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import listeners.BindingClickListener;
import profilecompletion.ProfileCompletionPresenter;

public class ProfileCompletionBinding extends AbstractProfileCompletionBinding implements BindingClickListener.Listener {

    /**
     * Views looked up by these ids go to indices 6 to 10, and the root and five tagged views take
     * 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.linearProfileActions, 7);
        sViewsWithIds.put(R.id.progressCircular, 8);
        sViewsWithIds.put(R.id.linearCompleteProfile, 9);
        sViewsWithIds.put(R.id.buttonCompleteProfile, 10);
    }
    /**
     * Bit 0x1 means a presenter was set and 0x2 means a full rebind. The constructor's
     * invalidateAll replaces -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final android.view.View.OnClickListener mOnClickDislike;
    public final android.view.View.OnClickListener mOnClickNext;
    public final android.view.View.OnClickListener mOnClickPrevious;
    public final android.view.View.OnClickListener mOnClickDivider;
    public final android.view.View.OnClickListener mOnClickLike;

    public ProfileCompletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10. bindings[10] is the view with id buttonCompleteProfile,
        // passed on as buttonComplete.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileCompletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing observable is registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.buttonDislike.setTag(null);
        this.buttonLike.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonPrevious.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.viewDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mOnClickLike = new listeners.BindingClickListener(this, 3);
        mOnClickNext = new listeners.BindingClickListener(this, 4);
        mOnClickPrevious = new listeners.BindingClickListener(this, 1);
        mOnClickDislike = new listeners.BindingClickListener(this, 2);
        mOnClickDivider = new listeners.BindingClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x2 is set only by invalidateAll, so listeners are attached once per full rebind. A
        // later setPresenter (0x1) leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Sources follow the row: buttonPrevious 1, buttonDislike 2, buttonLike 3, buttonNext 4,
            // the divider 5.
            this.buttonDislike.setOnClickListener(mOnClickDislike);
            this.buttonLike.setOnClickListener(mOnClickLike);
            this.buttonNext.setOnClickListener(mOnClickNext);
            this.buttonPrevious.setOnClickListener(mOnClickPrevious);
            this.viewDivider.setOnClickListener(mOnClickDivider);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears 0x2, and again
            // after each setPresenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 alone also clears any pending 0x1, and no block in executeBindings tests
            // 0x1.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Always false, because nothing observable is registered.
        return false;
    }


    @Override
    public void setPresenter(ProfileCompletionPresenter Presenter) {
        // Clicks read mPresenter when they happen, so the stored presenter takes effect on the
        // next click without waiting for executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id setVariable routes to setPresenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping buttonLike fires the listener built with id 3, so case 3 calls
        // presenter.onLike().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ProfileCompletionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Each case reads mPresenter once and skips the call when it is null, as it is
                // before setPresenter.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // invoke onPrevious()
                    presenter.onPrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ProfileCompletionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // invoke onDislike()
                    presenter.onDislike();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                ProfileCompletionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // invoke onLike()
                    presenter.onLike();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                ProfileCompletionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // invoke onNext()
                    presenter.onNext();
                }
                break;
            }
            case 5: {
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and any other returns false without changing state.
        if (1 == variableId) {
            setPresenter((ProfileCompletionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
