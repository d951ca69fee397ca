/*
 * Loads the next page when a scroll state change finds the list unable to scroll further down. It
 * passes the last loaded conversation, or null when the list is empty, to the view model.
 */
package chat.list;

import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;

import kotlin.collections.CollectionsKt;

public final class ConversationScrollListener extends RecyclerView.OnScrollListener {
    public final ConversationListFragment fragment;

    public ConversationScrollListener(ConversationListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Load more once the list cannot scroll further down.
        if (!recyclerView.canScrollVertically(1)) {
            // This can fire on several state changes while the list sits at the bottom.
            fragment.getViewModel().getConversations(
                    CollectionsKt.lastOrNull(fragment.getAdapter().conversations)
            );
        }
    }
}
