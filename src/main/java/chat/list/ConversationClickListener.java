/*
 * Handles a tap on one conversation row. Depending on type, it passes the conversation to the
 * adapter's item-click or delete-click callback and does nothing when that callback is null.
 */
package chat.list;

import android.view.View;

import com.solvefen.mobile.android.data.data.Conversation;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConversationClickListener implements View.OnClickListener {
    // 0: the conversation was opened, otherwise: its delete button was pressed.
    public final int type;
    public final ConversationListAdapter adapter;
    public final Conversation conversation;

    public ConversationClickListener(ConversationListAdapter adapter, Conversation conversation, int type) {
        this.type = type;
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // The callback is read at click time, so a callback assigned to the adapter after
                // binding is still used.
                Function1<? super Conversation, Unit> onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(conversation);
                }
                return;
            }
            // Any non-zero type counts as a delete press.
            default: {
                Function1<? super Conversation, Unit> onDeleteClick = adapter.onDeleteClick;
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(conversation);
                }
                return;
            }
        }
    }
}
