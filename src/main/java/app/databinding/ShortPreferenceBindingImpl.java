/*
 * Implements the short-preference binding. Four LiveData on the view model (loading, progress,
 * title resource and next-enabled), together with the max-progress variable, drive the next
 * button, two loading views and the progress bar. Setters and LiveData change callbacks only OR a
 * bit into dirtyFlags under the lock and then request a rebind. executeBindings snapshots and
 * clears the flags, re-reads only the LiveData whose own bit or the view model bit is set, and
 * applies only the matching view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel;
import listeners.BindingClickListener;

public class ShortPreferenceBindingImpl extends ShortPreferenceBinding implements BindingClickListener.Listener {
    /**
     * Maps textViewTitle, linearProgress, buttonBack and viewPager to slots 5 to 8. Slots 0 to 4
     * are tagged in the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is isLoading, 2 progress, 4 title, 8 isNextEnabled, 16 max progress, 32 view model and
     * 64 full invalidate. Each mask in executeBindings combines a source bit with 32 and 64, for
     * example 97 = 1+32+64 for loading.
     */
    public long dirtyFlags;
    public final View loadingIndicator;
    /**
     * Slot 4 holds a circular indicator that is shown and hidden together with loadingIndicator.
     */
    public final CircularProgressIndicator mboundView4;

    static {
        viewIdMap.put(com.solvefen.mobile.android.R.id.textViewTitle, 5);
        viewIdMap.put(com.solvefen.mobile.android.R.id.linearProgress, 6);
        viewIdMap.put(com.solvefen.mobile.android.R.id.buttonBack, 7);
        viewIdMap.put(com.solvefen.mobile.android.R.id.viewPager, 8);
    }

    public ShortPreferenceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private ShortPreferenceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Declares 4 observable fields, one per LiveData, registered at local indices 0 to 3 in
        // the order that onFieldChange checks them.
        super(dataBindingComponent, view, 4, (MaterialButton) objArr[7], (MaterialButton) objArr[2], (LinearLayout) objArr[6], (LinearProgressIndicator) objArr[1], (TextView) objArr[5], (ViewPager2) objArr[8]);
        this.dirtyFlags = -1;
        this.buttonNext.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Slot 3 is held only as a View. Its visibility and click listener are set in
        // executeBindings.
        this.loadingIndicator = (View) objArr[3];
        this.loadingIndicator.setTag(null);
        this.mboundView4 = (CircularProgressIndicator) objArr[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(com.solvefen.mobile.android.R.id.dataBinding, this);
        // Created once and attached to loadingIndicator on full rebinds.
        this.clickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            // 64 alone makes every branch of executeBindings run on the first pass.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeIsLoading((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeProgress((LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeTitle((LiveData) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeIsNextEnabled((LiveData) obj, i2);
    }

    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int i) {
        // Only field id 0, a change of the whole value, dirties the binding. The three handlers
        // below follow the same rule with their own bits.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProgress(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIsNextEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setMaxProgress(Integer num) {
        this.mMaxProgress = num;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // 13 is the max-progress variable id, which setVariable matches.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setViewModel(ShortPreferenceViewModel shortPreferenceViewModel) {
        this.mViewModel = shortPreferenceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // 21 is the view-model variable id. Bit 32 makes all four LiveData be re-read and
        // re-registered.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        float f;
        boolean z;
        int i;
        int i2;
        int i3;
        int i5;
        float f2;
        synchronized (this) {
            j = this.dirtyFlags;
            // Snapshotting and clearing under the lock lets a change that arrives mid-bind set
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        Integer num = this.mMaxProgress;
        ShortPreferenceViewModel shortPreferenceViewModel = this.mViewModel;
        // Read only when bit 16 or 64 is set. A null max progress unboxes to 0.
        int v = (j & 80) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        // 111 is every bit except 16, so this block runs whenever a view-model value may need
        // re-reading. For example, j = 16 alone skips to the defaults, and only setMax runs.
        if ((j & 111) != 0) {
            if ((j & 97) != 0) {
                LiveData<Boolean> isLoading = shortPreferenceViewModel != null ? shortPreferenceViewModel.isLoading : null;
                // Registration follows the current view model, so replacing the view model moves
                // the observer, and a null one unregisters slot 0.
                updateLiveDataRegistration(0, isLoading);
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((j & 97) != 0) {
                    j = loading ? j | 1024 | 4096 : j | 512 | 2048;
                }
                f = 0.0f;
                // Loading makes the next button INVISIBLE (4) and both loading views VISIBLE (0).
                // Otherwise the button is VISIBLE and the loading views are INVISIBLE.
                i = 4;
                if (loading) {
                    i5 = 4;
                } else {
                    i5 = 0;
                }
                if (loading) {
                    i = 0;
                }
            } else {
                f = 0.0f;
                i5 = 0;
                i = 0;
            }
            if ((j & 98) != 0) {
                LiveData<Integer> progress = shortPreferenceViewModel != null ? shortPreferenceViewModel.progress : null;
                updateLiveDataRegistration(1, progress);
                i3 = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
            } else {
                i3 = 0;
            }
            if ((j & 100) != 0) {
                LiveData<Integer> title = shortPreferenceViewModel != null ? shortPreferenceViewModel.title : null;
                updateLiveDataRegistration(2, title);
                // The title is a string resource id, later passed to setText(int). A null value
                // becomes 0.
                i2 = ViewDataBinding.safeUnbox(title != null ? title.getValue() : null);
            } else {
                i2 = 0;
            }
            if ((j & 104) != 0) {
                LiveData<Boolean> isNextEnabled = shortPreferenceViewModel != null ? shortPreferenceViewModel.isNextEnabled : null;
                updateLiveDataRegistration(3, isNextEnabled);
                boolean nextEnabled = ViewDataBinding.safeUnbox(isNextEnabled != null ? isNextEnabled.getValue() : null);
                if ((j & 104) != 0) {
                    j = nextEnabled ? j | 256 : j | 128;
                }
                if (nextEnabled) {
                    // A disabled next button is dimmed to 30% opacity, and an enabled one is fully
                    // opaque.
                    f2 = 1.0f;
                } else {
                    f2 = 0.3f;
                }
                z = nextEnabled;
                f = f2;
            } else {
                z = false;
            }
        } else {
            f = 0.0f;
            z = false;
            i5 = 0;
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if ((j & 104) != 0) {
            // View.setAlpha exists only from API 11, so the level is checked before calling it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.buttonNext.setAlpha(f);
            }
            this.buttonNext.setEnabled(z);
        }
        if ((j & 100) != 0) {
            this.buttonNext.setText(i2);
        }
        if ((j & 97) != 0) {
            this.buttonNext.setVisibility(i5);
            this.loadingIndicator.setVisibility(i);
            this.mboundView4.setVisibility(i);
        }
        // The click listener never changes, so it is attached only on full invalidation.
        if ((j & 64) != 0) {
            this.loadingIndicator.setOnClickListener(this.clickListener);
        }
        if ((j & 80) != 0) {
            // For example, setMaxProgress(5) sets bit 16, so the next pass calls setMax(5) and
            // skips all view-model work.
            this.progressBar.setMax(v);
        }
        if ((j & 98) != 0) {
            this.progressBar.setProgress(i3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can try another binding.
        if (13 == variableId) {
            setMaxProgress((Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((ShortPreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
