/*
 * Concrete binding for a ConstraintLayout holding a title text and an AudioPlayer. It declares no
 * variables and observes nothing, so its dirty flags only ever carry the single full-rebind bit
 * 0x1, and executeBindings has no view to write.
 */
package app.databinding;

import android.view.View;

import com.solvefen.mobile.android.R;

public class AudioPlayerBindingImpl extends AudioPlayerBinding3 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills: textViewTitle to 1 and
        // audioPlayer to 2. Slot 0 holds the root, which the private constructor casts to
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.audioPlayer, 2);
    }

    public AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is registered for observation. The AudioPlayer is
        // read from slot 2 and the title from slot 1, matching the id map above.
        super(bindingComponent, root, 0
            , (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Replaces the all-ones field initializer, which runs only after the super constructor
            // returns. hasPendingBindings then reports one pass until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state, and no view depends on any bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
