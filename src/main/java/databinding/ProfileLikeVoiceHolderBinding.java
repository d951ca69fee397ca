/*
 * Builds the voice card binding on AudioPlayerBinding3, which receives the player and title found
 * by mapBindings. The layout declares no variables, so after setup every binding method is a
 * no-op.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.AudioPlayerBinding3;

import com.solvefen.mobile.android.R;

/**
 * Binds the like's voice message card (layout view_holder_profile_like_voice): a title and the
 * player, no variables.
 */
public class ProfileLikeVoiceHolderBinding extends AudioPlayerBinding3 {

    /**
     * Assigns slots 1 and 2 of the bindings array; the constructor passes slot 2 as the player and
     * slot 1 as the title, in the superclass's parameter order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.audioPlayer, 2);
    }

    public ProfileLikeVoiceHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProfileLikeVoiceHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the LinearLayoutCompat root. Clearing its tag afterwards removes the layout
        // tag that mapBindings used to find it.
        super(bindingComponent, root, 0
            , (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
