/*
 * Firestore snapshot listener that feeds a ConversationViewModel in one of two modes, chosen by
 * kind at construction. Mode 0 turns a document snapshot into a Conversation, tags it with the
 * logged user id and publishes it. Any other kind sorts a query snapshot's document changes into
 * added, modified and removed Message lists, puts any lists the view model still holds in front of
 * them, and publishes all three. A null snapshot leaves the view model unchanged.
 */
package app.chat;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;

import java.util.ArrayList;

import com.google.firebase.firestore.EventListener;

public final class ConversationListener implements EventListener {
    // 0 listens to the conversation document, any other value to its messages
    public final int kind;
    /**
     * Receives every update and supplies the logged user id through repo.
     */
    public final ConversationViewModel viewModel;

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        switch (kind) {
            case 0: {
                ConversationViewModel viewModel = this.viewModel;
                // The cast must match kind: a kind 0 listener has to be registered on a document
                // and any other on a query, or the cast throws ClassCastException.
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                if (snapshot != null) {
                    // toObject returns null for a snapshot of a missing document, and that case
                    // publishes nothing.
                    Conversation conversation = snapshot.toObject(Conversation.class);
                    if (conversation != null) {
                        conversation.setLoggedUser(viewModel.repo.getLoggedUserId());
                        // Kept, not cleared: a view created later is given the current conversation.
                        viewModel.conversation.setValue(conversation);
                    }
                }
                return;
            }
            default: {
                ConversationViewModel viewModel = this.viewModel;
                QuerySnapshot querySnapshot = (QuerySnapshot) value;
                if (querySnapshot != null) {
                    // New lists for each event, so lists published earlier are never changed in
                    // place.
                    ArrayList<Message> added = new ArrayList<>();
                    ArrayList<Message> modified = new ArrayList<>();
                    ArrayList<Message> removed = new ArrayList<>();
                    Iterable<DocumentChange> changes = querySnapshot.getDocumentChanges();
                    for (DocumentChange change : changes) {
                        // Each changed document becomes a Message and gets the logged user id
                        // before it is sorted.
                        Message message = change.document.toObject(Message.class);
                        message.setLoggedUser(viewModel.repo.getLoggedUserId());
                        // change type order: added, modified, removed
                        switch (change.type.ordinal()) {
                            case 0:
                                added.add(message);
                                break;
                            case 1:
                                modified.add(message);
                                break;
                            case 2:
                                removed.add(message);
                                break;
                            // Any ordinal beyond the three known types is dropped.
                            default:
                                break;
                        }
                    }
                    // A list no view has taken yet (another screen was on top) goes out with this one;
                    // the conversation screen clears each list once it has taken it.
                    if (viewModel.addedMessages.getValue() != null) added.addAll(0, viewModel.addedMessages.getValue());
                    // The same merge is done for modified and removed, with older entries inserted
                    // at index 0 so they stay ahead of this event's entries.
                    if (viewModel.modifiedMessages.getValue() != null) modified.addAll(0, viewModel.modifiedMessages.getValue());
                    if (viewModel.removedMessages.getValue() != null) removed.addAll(0, viewModel.removedMessages.getValue());
                    // All three lists are set on each event, even when empty; for example, pending
                    // added [m1] with a new m2 gives [m1, m2]. setValue needs the main thread,
                    // where Firestore delivers events unless an executor is given.
                    viewModel.addedMessages.setValue(added);
                    viewModel.modifiedMessages.setValue(modified);
                    viewModel.removedMessages.setValue(removed);
                }
                return;
            }
        }
    }

    /**
     * kind is not checked: 0 selects document mode and every other value selects query mode.
     */
    public ConversationListener(ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
