/*
 * Binds the profile likes screen, where a content layout and an included profile list are shown
 * one at a time depending on whether the view model reports an existing profile. The included
 * binding is observed in slot 0 and the view model's LiveData in slot 1. Setters and invalidateAll
 * set dirty bits. executeBindings swaps the two blocks' visibility, attaches the click listener,
 * passes the presenter to the included layout, and then runs that layout's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import listeners.BindingClickListener;
import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import profilecompletion.ProfileCompletionPresenter;

public class ProfileLikesBinding extends AbstractProfileLikesBinding implements BindingClickListener.Listener {
    /**
     * Slot 3 holds the binding of the fragment_profile_list layout included inside slot 0, the
     * root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"fragment_profile_list"},
            new int[] {3},
            new int[] {com.solvefen.mobile.android.R.layout.fragment_profile_list});
        sViewsWithIds = new SparseIntArray();
        // Only textViewNoLikes is listed by id, in slot 4.
        sViewsWithIds.put(com.solvefen.mobile.android.R.id.textViewNoLikes, 4);
    }

    /**
     * Bits: 0x1 included layout changed, 0x2 exists LiveData changed, 0x4 click callback set, 0x8
     * presenter set, 0x20 view model set, 0x40 full invalidation; 0x80 to 0x400 record which
     * branch the exists value took.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayoutCompat contentLayout;
    public final View.OnClickListener clickListener;

    public ProfileLikesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileLikesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots: 0 root frame, 1 content layout, 2 like button, 3 included binding, 4 no-likes
        // text.
        super(bindingComponent, root, 2, (MaterialButton) bindings[2], (AppCompatTextView) bindings[4], (AbstractProfileCompletionBinding) bindings[3]);
        this.likeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.includedLayout);

        root.setTag(com.solvefen.mobile.android.R.id.dataBinding, this);
        // The listener forwards to _internalCallbackOnClick with source id 1; it is attached to
        // the like button in the first pass.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((AbstractProfileCompletionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProfileExistsState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 so that a rebind runs, and executeBindingsOn then refreshes the included layout.
     */
    private boolean onChangeIncludedLayout(AbstractProfileCompletionBinding includedLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileExistsState(LiveData<Boolean> ViewModelProfileExistsState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            ProfileCompletionPresenter likesData = this.likesData;
            LiveData<Boolean> viewModelProfileExistsState = null;
            int boxViewModelProfileExistsStateGetValueViewVISIBLEViewGONE = 0;
            int boxViewModelProfileExistsStateGetValueViewGONEViewVISIBLE = 0;
            ProfileLikesViewModel viewModel = this.viewModel;
            boolean viewModelProfileExistsStateGetValueBoolean = false;

        // 0x62 is 0x2, 0x20 or 0x40: the LiveData changed, the view model was set, or a full
        // invalidation.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelProfileExistsState = viewModel.getProfileExistsState();
                }
                updateLiveDataRegistration(1, viewModelProfileExistsState);

                // A missing view model, LiveData or value unboxes to false, so the content layout
                // shows and the included list hides.
                viewModelProfileExistsStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelProfileExistsState != null ? viewModelProfileExistsState.getValue() : null);
            if ((dirtyFlags & 0x62L) != 0) {
                dirtyFlags |= viewModelProfileExistsStateGetValueBoolean ? 0x100L : 0x80L;
                dirtyFlags |= viewModelProfileExistsStateGetValueBoolean ? 0x400L : 0x200L;
            }

                    // Example: exists true gives content GONE and list root VISIBLE; false gives
                    // the reverse.
                    boxViewModelProfileExistsStateGetValueViewVISIBLEViewGONE = ((viewModelProfileExistsStateGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
                    boxViewModelProfileExistsStateGetValueViewGONEViewVISIBLE = ((viewModelProfileExistsStateGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        // Only a full invalidation attaches the listener; a new callback needs no reattach,
        // because the click handler reads the field when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.likeButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.contentLayout.setVisibility(boxViewModelProfileExistsStateGetValueViewGONEViewVISIBLE);
            this.includedLayout.getRoot().setVisibility(boxViewModelProfileExistsStateGetValueViewVISIBLEViewGONE);
        }
        // 0x48 is a presenter change or a full invalidation; the presenter is pushed through the
        // included layout's own setter.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includedLayout.setPresenter(likesData);
        }
        // Runs after setPresenter, so the included layout applies the presenter in this same pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers waiting on this binding also
        // wait for the list.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included layout as well, so a full rebind covers both.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so that the included layout's LiveData observers follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> onClickCallback = this.onClickCallback;
        // The source id and view are ignored, and a click before any callback is set does nothing.
        if (onClickCallback != null) {

            onClickCallback.invoke();
        }
    }

    @Override
    public void setViewModel(ProfileLikesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void setOnClickCallback(Function0<Unit> OnClickCallback) {
        this.onClickCallback = OnClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public void setLikesData(ProfileCompletionPresenter LikesData) {
        this.likesData = LikesData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21, 5 and 1 match the ids each setter reports through notifyPropertyChanged; other
        // ids return false.
        if (21 == variableId) {
            setViewModel((ProfileLikesViewModel) variable);
        }
        else if (5 == variableId) {
            setOnClickCallback((Function0<Unit>) variable);
        }
        else if (1 == variableId) {
            setLikesData((ProfileCompletionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
