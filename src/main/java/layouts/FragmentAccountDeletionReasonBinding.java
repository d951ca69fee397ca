/*
 * Binds an already-inflated deletion-reason layout. bind casts the root and fetches the close
 * button, the send button and the list through find, in that order, and the constructor stores
 * them. Any absent view ends bind with a NullPointerException, so a binding either has all three
 * views or is never made.
 */
package layouts;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

/**
 * View binding of the deletion-reason page (layout fragment_account_deletion_reason): the reason
 * list, the close and send buttons.
 */
public final class FragmentAccountDeletionReasonBinding {
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonClose;
    public final MaterialButton buttonSend;
    public final RecyclerView recyclerView;

    public FragmentAccountDeletionReasonBinding(LinearLayoutCompat rootView, MaterialButton buttonClose, MaterialButton buttonSend, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonSend = buttonSend;
        this.recyclerView = recyclerView;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static FragmentAccountDeletionReasonBinding bind(View root) {
        return new FragmentAccountDeletionReasonBinding((LinearLayoutCompat) root, find(root, R.id.buttonClose), find(root, R.id.buttonSend), find(root, R.id.recyclerView));
    }

    /**
     * Looks below root by id and names the missing id's resource in the exception. The result type
     * follows the constructor parameter the result is passed to.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
