/*
 * Binds a layout with a title and a RecyclerView that has no binding expressions: it registers no
 * observables and accepts no variables. Its only state is dirtyFlags, which invalidateAll sets to
 * 0x1 and executeBindings clears, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solvefen.mobile.android.R;

public class RecyclerTitleBinding extends RecyclerBinding {

    public static final SparseIntArray sViewIndexMap= new SparseIntArray();
    
    static{
        sViewIndexMap.put(R.id.textViewTitle,1);
        sViewIndexMap.put(R.id.recyclerView,2);
        
    }
    //region Fields 

    public    long     dirtyFlags = -1L;

    //endregion
    // region Constructors 

    public RecyclerTitleBinding(DataBindingComponent bindingComponent, @NonNull View root){
        // 3 slots: 0 for the root layout, and 1 and 2 from sViewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIndexMap));
    }

    // bindings holds the views of the layout, indexed as in sViewIndexMap
    private RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // localFieldCount 0, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
                    , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

        androidx.constraintlayout.widget.ConstraintLayout   textViewTitle=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Slot 0 is cast to ConstraintLayout above; a different root type would throw
        // ClassCastException there.
        textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        
        invalidateAll();
    }
    //endregion

    //region Methods 
    @Override
    public void executeBindings(){
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass.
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
                dirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
