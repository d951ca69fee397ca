/*
 * Runs when a dialog button is clicked. It sets the view model's loading flag to true and then
 * asks it to delete the stored conversation, without checking which button was pressed.
 */
package chat.list;

import android.content.DialogInterface;

import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel;


public final class DeleteConversationClickListener implements DialogInterface.OnClickListener {
    public final ConversationListFragment fragment;
    public final Conversation conversation;

    public DeleteConversationClickListener(ConversationListFragment fragment, Conversation conversation) {
        this.fragment = fragment;
        this.conversation = conversation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationListViewModel viewModel = fragment.getViewModel();
        // The loading flag is set before the delete request, so it is already true when
        // deleteConversation runs.
        viewModel.mutableLoading.setValue(Boolean.TRUE);
        viewModel.deleteConversation(conversation);
    }
}
