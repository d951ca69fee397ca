/*
 * Declares the injection entry point for the conversation list fragment.
 */
package chat.list;

import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;

public interface ConversationListFragmentComponent {

    void inject(ConversationListFragment conversationListFragment);
}
