/*
 * Binds the profile screen's loading indicator, empty message and list to two LiveData values of
 * the view model. Setting the view model, invalidating, or a change in either observed LiveData
 * sets a dirty bit. executeBindings then re-registers the observers, unboxes the loading flag,
 * checks whether a profile is present, and updates only the views whose inputs changed. The list
 * is shown only when loading is false and a profile exists.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.features.main.home.profile.ProfileViewModel;

public class ProfileBinding2 extends ProfileBinding {

    /**
     * Input bits: 0x1 loading changed, 0x2 profile changed, 0x4 view model set, 0x8 full
     * invalidation; higher bits record which branch each condition took during a pass.
     */
    public long mDirtyFlags = -1L;
    public final TextView emptyText;
    public final CircularProgressIndicator loadingIndicator;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 2 is the list; 2 is the count of observed LiveData slots, 0 for loading and 1 for
        // profile.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.emptyText = (TextView) bindings[1];
        this.emptyText.setTag(null);
        this.loadingIndicator = (CircularProgressIndicator) bindings[3];
        this.loadingIndicator.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int aLocalFieldId,
        Object object, int fieldId) {
        switch (aLocalFieldId) {
            case 0: {
                return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelProfileLiveData((LiveData<Profile>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Sets 0x1 so the next pass re-reads the loading value; returning true reports that the change
     * affects this binding.
     */
    private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the loading handler, but sets 0x2 for the profile LiveData in slot 1.
     */
    private boolean onChangeViewModelProfileLiveData(LiveData<Profile> ViewModelProfileLiveData, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        boolean viewModelLoadingLiveDataGetValueBoolean;
        int loadingIndicatorVisibility;
        LiveData<Profile> viewModelProfileLiveData;
        Profile viewModelProfileLiveDataGetValue;
        int emptyTextVisibility;

        // 0xf covers all four input bits, so this block runs on any pass that has something to
        // update.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Boolean> viewModelLoadingLiveData = null;
            if (viewModel != null) {
                viewModelLoadingLiveData = viewModel.loadingLiveData;
            }
            // Registering on each pass keeps slot 0 observing the view model's current LiveData,
            // or stops observing when the view model is null.
            updateLiveDataRegistration(0, viewModelLoadingLiveData);
            // A null view model, null LiveData or null value all unbox to false, meaning not
            // loading.
            viewModelLoadingLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelLoadingLiveDataGetValueBoolean ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= viewModelLoadingLiveDataGetValueBoolean ? 0x800L : 0x400L;
            }
            // 0xd is 0x1, 0x4 or 0x8, the inputs the indicator depends on; after setViewModel, for
            // example, loading true gives VISIBLE and loading false gives GONE.
            loadingIndicatorVisibility = ((dirtyFlags & 0xdL) != 0 && !viewModelLoadingLiveDataGetValueBoolean) ? View.GONE : View.VISIBLE;
            // 0xe is 0x2, 0x4 or 0x8, the inputs of the empty message; when only loading changed,
            // the values in the else branch are placeholders and are never applied.
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelProfileLiveData = null;
                if (viewModel != null) {
                    viewModelProfileLiveData = viewModel.profileLiveData;
                }
                updateLiveDataRegistration(1, viewModelProfileLiveData);
                viewModelProfileLiveDataGetValue = null;
                if (viewModelProfileLiveData != null) {
                    viewModelProfileLiveDataGetValue = viewModelProfileLiveData.getValue();
                }
                boolean viewModelProfileVmNull = viewModelProfileLiveDataGetValue == null;
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= viewModelProfileVmNull ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelProfileVmNull ? 0x80L : 0x40L;
                }
                // The empty message depends only on the profile, so it shows for a null profile
                // even while loading.
                emptyTextVisibility = viewModelProfileVmNull ? View.VISIBLE : View.GONE;
            } else {
                viewModelProfileLiveData = null;
                viewModelProfileLiveDataGetValue = null;
                emptyTextVisibility = View.VISIBLE;
            }
        } else {
            viewModelLoadingLiveDataGetValueBoolean = false;
            loadingIndicatorVisibility = View.VISIBLE;
            viewModelProfileLiveData = null;
            viewModelProfileLiveDataGetValue = null;
            emptyTextVisibility = View.VISIBLE;
        }

        // the profile is only read for the list when loading has finished
        int profileListVisibility;
        // 0x400 was set above exactly when loading is false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelProfileLiveData = viewModel.profileLiveData;
            }
            updateLiveDataRegistration(1, viewModelProfileLiveData);
            // Reads the live value when a LiveData exists, and otherwise falls back to the value
            // from the earlier block.
            boolean profileMissing = (viewModelProfileLiveData != null ? viewModelProfileLiveData.getValue() : viewModelProfileLiveDataGetValue) == null;
            dirtyFlags |= profileMissing ? 0x20L : 0x10L;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= profileMissing ? 0x80L : 0x40L;
            }
            profileListVisibility = profileMissing ? View.GONE : View.VISIBLE;
        } else {
            profileListVisibility = View.VISIBLE;
        }
        // Example: loading false with a non-null profile gives VISIBLE; loading true gives GONE
        // whatever the profile; loading false with no profile gives GONE.
        int recyclerViewVisibility = (dirtyFlags & 0xfL) != 0 ? (viewModelLoadingLiveDataGetValueBoolean ? View.GONE : profileListVisibility) : View.VISIBLE;

        // Each view is written only when one of its inputs is dirty, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public void setViewModel(ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 21 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
