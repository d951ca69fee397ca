/*
 * Binding for a layout with a title and three spinner and comment-box pairs. It has no variables
 * and no observed fields, so executeBindings only clears the dirty flags. Its work is to map the
 * views into the CommentSpinnerBinding fields and attach itself to the root view. The flag
 * bookkeeping keeps hasPendingBindings and invalidateAll in the usual ViewDataBinding cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.customViews.AppSpinner;

public class FunFactsBindingImpl extends CommentSpinnerBinding{

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public FunFactsBindingImpl(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FunFactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slot 1 is the title, slots 2, 4 and 6 are the spinners and slots 3, 5 and 7 the comment
        // boxes, matching VIEW_IDS; slot 0 is the root layout.
        super(bindingComponent,root,0,(AppCommentBox) bindings[3],(AppCommentBox) bindings[5],(AppCommentBox) bindings[7],(AppSpinner) bindings[2],
                (AppSpinner) bindings[4],(AppSpinner) bindings[6],(AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);


    root.setTag(R.id.dataBinding,this);
    synchronized ( this){dirtyFlags = 0x2L;
    }
    requestRebind();

    }

    @Override
    public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
        return false;
    }
    @Override
    public void executeBindings(){
        synchronized (this){
            dirtyFlags = 0;
        }

    }
    /**
     * Set to 0x2 by the constructor and invalidateAll, and cleared by executeBindings.
     */
    public long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this){dirtyFlags = 0x2L;

        }
        requestRebind();
    }
    static{
        VIEW_IDS.put(R.id.textViewTitle,1);
        VIEW_IDS.put(R.id.spinnerFunFact1,2);
        VIEW_IDS.put(R.id.commentBoxFunFact1,3);
        VIEW_IDS.put(R.id.spinnerFunFact2,4);
        VIEW_IDS.put(R.id.commentBoxFunFact2,5);
        VIEW_IDS.put(R.id.spinnerFunFact3,6);
        VIEW_IDS.put(R.id.commentBoxFunFact3,7);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
