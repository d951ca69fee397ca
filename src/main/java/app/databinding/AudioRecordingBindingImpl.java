/*
 * Drives the send-like screen from two variables. The title becomes the subtitle text, and the
 * view model's isLoading LiveData swaps the action button for a progress spinner. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings later
 * takes and clears those bits under the object lock, then touches only the views whose inputs
 * changed. Construction maps the views, marks a full rebind and schedules the first pass, so both
 * views get a defined state even if no variable is ever supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AudioRecordingBindingImpl extends AudioRecordingBinding  {
    /**
     * Maps layout view ids to slots 4 to 12 of the array mapBindings fills. Slots 0 to 3 are not
     * listed here; they are the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Dirty bits: 0x1 loading state, 0x2 title, 0x4 view model, 0x8 full rebind.
    public long mDirtyFlags = -1;
    /**
     * Not exposed by the parent class; only this class toggles it, against the action button.
     */
    public final CircularProgressIndicator progressIndicator;
    static{
        VIEW_IDS.put(R.id.buttonClose,4);
        VIEW_IDS.put(R.id.imageView,5);
        VIEW_IDS.put(R.id.textViewTitle,6);
        VIEW_IDS.put(R.id.textViewDescription,7);
        VIEW_IDS.put(R.id.audioPlayer,8);
        VIEW_IDS.put(R.id.buttonRecord,9);
        VIEW_IDS.put(R.id.linearButtons,10);
        VIEW_IDS.put(R.id.buttonCancel,11);
        VIEW_IDS.put(R.id.linearRecordingGuide,12);

    }
    /**
     * mapBindings walks the inflated tree into a 13-slot array, one slot per view index used in
     * the casts below.
     */
    public AudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    /**
     * The casts fix which slot feeds which field: slot 1 becomes subtitleView, slot 2 actionButton
     * and slot 3 the progress indicator. A change to VIEW_IDS or the layout must keep these
     * indexes in step. Local field count 1 reserves the single observer slot used for isLoading.
     */
    private AudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent,root,1,(AudioPlayer) bindings[8],(MaterialButton) bindings[11],(MaterialButton) bindings[4],(MaterialButton) bindings[9],(MaterialButton) bindings[2],
                (AppCompatImageView) bindings[5],(LinearLayoutCompat) bindings[10],(LinearLayoutCompat) bindings[12],(AppCompatTextView) bindings[7],(AppCompatTextView) bindings[1],(AppCompatTextView) bindings[6]);
        // These views carried tags only so mapBindings could place them; the tags are cleared once
        // they are mapped.
        actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        progressIndicator = (CircularProgressIndicator) bindings[3];
        progressIndicator.setTag(null);
        subtitleView.setTag(null);


        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding,this);
        // Sets only the full-rebind bit, so the first executeBindings runs every branch even
        // though no variable is set yet.
        synchronized ( this){mDirtyFlags = 0x8L;
        }
        requestRebind();

    }

    /**
     * Called back for observed fields; local field 0 is the isLoading LiveData registered in
     * executeBindings. Returning true records the loading bit and tells the caller a rebind is
     * needed. Any other local id or field id returns false, and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
        switch(localFieldId){
            case 0:{
                LiveData<?> viewModelIsLoading = (LiveData<?>) object;
                if(fieldId == 0){
                    synchronized (this){
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public void setTitle(final String Title){
        this.mTitle = Title;
        synchronized (this){
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setViewModel(final SendLikeViewModel ViewModel){
        this.mViewModel = ViewModel;
        synchronized (this){
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public void executeBindings(){
        // Copying and zeroing the flags in one locked step means a bit set by a setter or callback
        // after the copy survives for the next pass instead of being lost.
        long flags = 0;
        synchronized (this){
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TitleValue = mTitle;
        SendLikeViewModel viewModelValue = mViewModel;
        int viewModelIsLoadingViewPROGRESSViewViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingValue = false;
        LiveData<Boolean> viewModelIsLoading = null;
        // Mask 0xd covers the loading, view-model and full-rebind bits, any of which can change
        // the loading value.
        if((flags & 0xdL) != 0){
                if(viewModelValue != null){
                    viewModelIsLoading = viewModelValue.isLoading;
                }

            // Runs even when the view model is null, because registering null drops the observer
            // on any previous LiveData. This way a replaced view model stops driving these views.
            updateLiveDataRegistration(0,viewModelIsLoading);

                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false. For example, a newly set view model whose isLoading holds no value yet
                // leaves the action button visible and hides the spinner.
                viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((flags & 0xdL) != 0){
                    if(viewModelIsLoadingValue){
                        flags |= 0x20L;
                        flags |= 0x80L;
                    }else{
                        flags |= 0x10L;
                        flags |= 0x40L;
                    }
                }
                // Exactly one of the two views is shown: loading true gives the action button GONE
                // and the spinner VISIBLE, and false gives the reverse.
                viewModelIsLoadingViewGONEViewVISIBLE = viewModelIsLoadingValue ? View.GONE : View.VISIBLE;
                viewModelIsLoadingViewPROGRESSViewViewGONE = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;

        }
        if((flags & 0xdL) != 0){
            this.actionButton.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.progressIndicator.setVisibility(viewModelIsLoadingViewPROGRESSViewViewGONE);
        }
        // Mask 0xa is the title bit plus full rebind. After setTitle alone, flags is 0x2: 0x2 &
        // 0xd is 0 and 0x2 & 0xa is 2, so only the subtitle is written.
        if((flags & 0xaL) != 0){
            TextViewBindingAdapter.setText(this.subtitleView,TitleValue);

        }

    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){mDirtyFlags = 0x8L;

    }
    requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setViewModel((SendLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
