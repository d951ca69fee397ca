/*
 * Binds the profile-completion origin layout (a title, an AppSpinner and a show-in-profile
 * checkbox), which has no binding expressions. It observes nothing and has no variables to apply:
 * executeBindings only clears dirtyFlags, and the origin callback is kept in a field for other
 * code to read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvefen.mobile.android.R;

public class OriginSpinnerBinding extends OriginSpinnerBindingBase {

    public static final SparseIntArray sViewIndexMap= new SparseIntArray();
    
    static{
        sViewIndexMap.put(R.id.textViewTitle,1);
        sViewIndexMap.put(R.id.spinnerOrigin,2);
        sViewIndexMap.put(R.id.checkboxShowInProfile,3);
        
    }
    //region Fields 

    public    long     dirtyFlags = -1L;

    //endregion
    // region Constructors 

    public OriginSpinnerBinding(DataBindingComponent bindingComponent, @NonNull View root){
        // 4 slots: index 0 for the root layout and 1 to 3 from sViewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIndexMap));
    }

    // bindings holds the views of the layout, indexed as in sViewIndexMap
    private OriginSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // DEFAULT_INDEX is 0 and serves here as the local field count, so no observable is ever
        // registered.
        super(bindingComponent, root, DEFAULT_INDEX
                    , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                    , (com.solvefen.mobile.android.customViews.AppSpinner) bindings[2]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        androidx.constraintlayout.widget.ConstraintLayout   textViewTitle=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Slot 0 must be a ConstraintLayout, or the cast above throws ClassCastException.
        textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        
        invalidateAll();
    }
    //endregion

    //region Methods 
    @Override
    public void setOriginCallback(@Nullable com.solvefen.mobile.android.features.main.home.profileCompletion.pages.ProfileCompOriginFragment.OriginListener OriginCallback){
        // Only stores the callback and sets no dirty bit or rebind, because no binding pass reads
        // it.
        this.originCallback = OriginCallback;
    }
    @Override
    public void executeBindings(){
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and assigns nothing, so setOriginCallback is the only way to
        // set the callback.
        boolean variableSet = true;
        return variableSet;
    }
}
