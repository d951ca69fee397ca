/*
 * Runs as a Firestore transaction that sets the given fields on one message in every member's user
 * tree, touching only the copies that still exist.
 */
package u2

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Transaction
import com.solvefen.mobile.android.data.data.Message

/**
 * Writes [update] (the liked flag) onto every member's copy of the message,
 * users/{member}/conversations/{threadId}/messages/{id}, all at once; a member who no longer has
 * the message is left out.
 */
class LikeTransaction(
    private val memberIds: List<String>,
    private val users: CollectionReference,
    private val message: Message,
    private val update: Map<String, Any>,
) : Transaction.Function<Unit> {

    override fun apply(transaction: Transaction) {
        val copies = memberIds.map {
            users.document(it).collection("conversations").document(message.threadId).collection("messages").document(message.id)
        }
        // filter is eager, so every get runs before the first update, as a Firestore transaction
        // needs all reads before any write; updating a missing copy would fail the whole
        // transaction.
        copies.filter { transaction.get(it).exists() }.forEach { transaction.update(it, update) }
    }
}
