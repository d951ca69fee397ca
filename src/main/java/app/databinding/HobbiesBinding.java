/*
 * Binds a hobbies list layout that has no variables. The constructor maps five views, passes the
 * recycler view and three text views to ListBinding and tags the root with this binding. Its one
 * dirty bit (0x1) only marks that a first pass is pending: executeBindings clears the flags
 * without touching any view, and setVariable returns true without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;

public class HobbiesBinding extends ListBinding {

    /**
     * Fills slots 1 to 4 of the bindings array; slot 0 is the root LinearLayoutCompat cast in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewSubtitle, 2);
        sViewsWithIds.put(R.id.textViewSelectHobbies, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    /**
     * Starts as -1L, which sets every bit, and the constructor narrows it to 0x1; any non-zero
     * value makes hasPendingBindings return true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public HobbiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HobbiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are bound, so clearing the flags is all the pass does, and hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
