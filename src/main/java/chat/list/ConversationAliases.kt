/*
 * Each alias is the same type as its target, so values pass between the two names without any
 * conversion.
 */
package chat.list

/** The names the conversation list screen uses for its adapter, observer and delete confirmation. */
typealias ConversationAdapter = ConversationListAdapter

typealias ConversationObserver = ConversationListObserver

typealias DeleteConfirmListener = DeleteConversationClickListener
