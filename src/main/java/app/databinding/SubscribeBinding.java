/*
 * Binds the subscribe layout, which has no bound expressions. The constructor maps fourteen views
 * by id plus the root scroll view and hands them to AbstractSubscribeBinding, and each rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.subscribe.SubscribeViewModel;

public class SubscribeBinding extends AbstractSubscribeBinding  {

    /**
     * Maps each id to its slot; slot 0 is the root scroll view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.buttonClose, 1);
        sViewsWithIds.put(R.id.imageViewLogo, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.linearInfo, 4);
        sViewsWithIds.put(R.id.buttonSubscribe, 5);
        sViewsWithIds.put(R.id.textViewAgreement, 6);
        sViewsWithIds.put(R.id.viewDot1, 7);
        sViewsWithIds.put(R.id.textViewGeneralCondition, 8);
        sViewsWithIds.put(R.id.viewUnderscore1, 9);
        sViewsWithIds.put(R.id.viewDot2, 10);
        sViewsWithIds.put(R.id.textViewPrivacy, 11);
        sViewsWithIds.put(R.id.viewUnderscore2, 12);
        sViewsWithIds.put(R.id.textViewConnect, 13);
        sViewsWithIds.put(R.id.viewUnderscore3, 14);
    }

    public SubscribeBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow AbstractSubscribeBinding's parameter order, not slot order:
        // textViewConnect, for example, is slot 13 but the sixth argument, and the title is slot 3
        // but the ninth. Renumbering the table above means updating these indices too.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[5], (ImageView) bindings[2], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (TextView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (View) bindings[9], (View) bindings[12], (View) bindings[14]);
        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SubscribeViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set; hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        // Nothing is observed (field count 0), so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on variables, so the pass only clears the flag.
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
