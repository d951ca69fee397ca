/*
 * Binds a block-user layout to a BlockUserViewModel by turning its isBlockingObservable LiveData
 * into view visibility. Setting the view model, a change of the observed LiveData and
 * invalidateAll each set one bit in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the current Boolean, registers the LiveData
 * as local field 0 and applies the visibilities. That registration feeds back through
 * onFieldChange, so a new isBlocking value schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel;

public class BlockUserBinding2 extends BlockUserBinding  {

    /**
     * Maps layout ids to their slots in the array built by mapBindings; slots 0 to 3 are not
     * listed here.
     */
    public static final SparseIntArray sViewIndexMap= new SparseIntArray();
    
    static{
        sViewIndexMap.put(R.id.imageView,4);
        sViewIndexMap.put(R.id.textViewTitle,5);
        sViewIndexMap.put(R.id.textViewDescription,6);
        sViewIndexMap.put(R.id.textViewInfo,7);
        sViewIndexMap.put(R.id.textViewInfo1,8);
        sViewIndexMap.put(R.id.textViewInfo2,9);
        
    }
    //region Fields 

    public    long     dirtyFlags = -1L;

    //endregion
    // region Constructors 

    public BlockUserBinding2(DataBindingComponent bindingComponent, @NonNull View root){
        // The 10 is the size of the views array, one slot for each index from 0 to 9; the listed
        // ids fill 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIndexMap));
    }

    // bindings holds the views of the layout, indexed as in sViewIndexMap
    private BlockUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 reserves one observable slot, which executeBindings uses for the isBlocking
        // LiveData as local field 0.
        super(bindingComponent, root, 1
                    , (com.google.android.material.button.MaterialButton) bindings[2]
                    , (com.google.android.material.button.MaterialButton) bindings[1]
                    , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                    , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );

        this.buttonBlock.setTag(null);
        this.buttonUnblock.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout   textViewTitle=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        textViewTitle.setTag(null);
        this.progressIndicator.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find this instance from the view.
        root.setTag(R.id.dataBinding, this);

        
        // Runs after every view field is assigned, so the first pass sees all views; it replaces
        // the initial -1 of dirtyFlags with the single bit 0x4.
        invalidateAll();
    }
    //endregion

    //region Methods 
    @Override
    public void executeBindings(){
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a bit set by another thread during
        // this pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsBlocking    = false;
        java.lang.Boolean viewModelIsBlockingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean>    viewModelIsBlockingObservable=null;
        BlockUserViewModel viewModel            = this.viewModel;
        int                viewModellocalUserIsBlocking=0;
        int                viewModellocalUserNotBlocking=0;
        

        // Bit 0x1 is a LiveData change, 0x2 a new view model and 0x4 invalidateAll; any one of
        // them recomputes every value below.
        if((dirtyFlags & 0x7L)!=0){



                if(viewModel!=null){
                    // read viewModel.isBlocking
                    viewModelIsBlockingObservable = viewModel.isBlockingObservable;
                }
            // Called even with a null observable, so slot 0 follows whatever LiveData the current
            // view model has, including none.
            updateLiveDataRegistration(0, viewModelIsBlockingObservable);


                if(viewModelIsBlockingObservable!=null){
                    // read (viewModel.isBlocking).getValue()
                    viewModelIsBlockingValue = viewModelIsBlockingObservable.getValue();
                }
            // safeUnbox turns a missing view model, a null LiveData or a null value into false, so
            // the not-blocking state is the default.
            viewModelIsBlocking = ViewDataBinding.safeUnbox(viewModelIsBlockingValue);
                

            if((dirtyFlags & 0x7L)!=0){
                if(viewModelIsBlocking){
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        // read viewModel.isBlocking ? View.VISIBLE : View.GONE
            viewModellocalUserIsBlocking = viewModelIsBlocking ? View.VISIBLE : View.GONE;
        // read viewModel.isBlocking ? View.INVISIBLE : View.VISIBLE
            viewModellocalUserNotBlocking = viewModelIsBlocking ? View.INVISIBLE : View.VISIBLE;
        }
        // Example: isBlocking true hides both buttons as INVISIBLE and shows the progress
        // indicator; false, or no view model, shows both buttons and sets the indicator to GONE.
        // INVISIBLE keeps the buttons' space in the layout while the indicator shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonBlock.setVisibility(viewModellocalUserNotBlocking);
            this.buttonUnblock.setVisibility(viewModellocalUserNotBlocking);
            this.progressIndicator.setVisibility(viewModellocalUserIsBlocking);
        }
    }



    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which does no harm because
                // 0x4 alone makes executeBindings recompute everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch(localFieldId){
            case 0 :
                // Local field 0 is the only observed field; any other id falls through and returns
                // false, so no rebind is requested.
                return onChangeViewModelIsBlocking((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBlocking(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBlocking, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true after setting 0x1 tells the library the binding is dirty, so
            // executeBindings runs again.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BlockUserViewModel ViewModel){
        // The field is written outside the lock; the 0x2 bit set next makes the following pass
        // read it again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 21, the same id that setVariable accepts for
        // the view model.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is handled; any other id is left alone and reported as not set by returning
        // false.
        if (21 == variableId) {
            setViewModel((BlockUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
