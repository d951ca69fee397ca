/*
 * Callback that receives the conversation screen's fragment instance.
 */
package app.chat;

import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;

public interface ConversationCallback {
    void onConversation(ConversationFragment fragment);
}
