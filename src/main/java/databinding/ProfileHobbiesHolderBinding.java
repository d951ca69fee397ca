/*
 * A data-binding class for a layout with no variables. The constructor collects the id-mapped
 * views, records itself on the root and requests a rebind, and every binding method after that has
 * nothing to do. inflate goes through DataBindingUtil and returns its result as this type.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;

/**
 * Binds the hobbies card (layout view_holder_profile_hobbies): a title and the list, no variables.
 */
public class ProfileHobbiesHolderBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, which is why the array size is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final AppCompatTextView textViewTitle;
    public final RecyclerView recyclerView;

    public ProfileHobbiesHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProfileHobbiesHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewTitle = (AppCompatTextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        // Lets DataBindingUtil.getBinding on the root view return this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ProfileHobbiesHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_holder_profile_hobbies, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or observed fields, nothing can be pending, so this stays false and
        // executeBindings has no work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
