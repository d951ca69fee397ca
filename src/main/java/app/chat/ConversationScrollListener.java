/*
 * Asks the view model for earlier messages when the conversation list can scroll no further up.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;

import kotlin.collections.CollectionsKt;

public final class ConversationScrollListener extends RecyclerView.OnScrollListener {
    public final ConversationFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // At the top of the list, request more messages
        if (!recyclerView.canScrollVertically(-1)) {
            // firstOrNull yields null for an empty adapter, so loadMessages then gets no anchor
            // message; the call repeats for each scroll-state change while the list stays at the
            // top.
            this.fragment.getViewModel().loadMessages(this.fragment.conversation.getId(), CollectionsKt.firstOrNull(this.fragment.adapter.messages));
        }
    }

    public ConversationScrollListener(ConversationFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
