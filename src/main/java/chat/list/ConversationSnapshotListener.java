/*
 * Turns Firestore query snapshots into conversation list updates, or passes them straight on to a
 * callback. The kind field is fixed by the constructor that ran and picks the branch in onEvent: 0
 * casts target to a ConversationListViewModel and 1 casts it to a Function2. In the view-model
 * branch, each document change becomes a Conversation tagged with the logged-in user. Each one is
 * sorted by change type into an added, modified or removed list, and each list goes to its own
 * view-model field.
 */
package chat.list;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListViewModel;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import kotlin.jvm.functions.Function2;

import com.google.firebase.firestore.EventListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConversationSnapshotListener implements EventListener<QuerySnapshot> {
    public final int kind;
    public final Object target;

    public ConversationSnapshotListener(ConversationListViewModel conversationListViewModel) {
        this.kind = 0;
        this.target = conversationListViewModel;
    }

    public ConversationSnapshotListener(Function2 callback2) {
        this.kind = 1;
        this.target = callback2;
    }

    @Override // firestore.FirestoreEventListener
    public final void onEvent(QuerySnapshot obj, FirebaseFirestoreException firebaseFirestoreException) {
        switch (this.kind) {
            case 0:
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                QuerySnapshot snapshot = (QuerySnapshot) obj;
                // Only an exception that carries a cause is posted as an AppException, and that
                // ends the event. An exception without a cause falls through to the snapshot
                // handling below.
                if (firebaseFirestoreException != null) {
                    Throwable cause = firebaseFirestoreException.getCause();
                    if (cause != null) {
                        conversationListViewModel.mutableError.setValue(new AppException(cause));
                        return;
                    }
                }
                if (snapshot != null) {
                    // The id is read once per event, so every conversation in this batch is tagged
                    // with the same user.
                    String loggedUserId = conversationListViewModel.repo.getLoggedUserId();
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator<DocumentChange> it = snapshot.getDocumentChanges().iterator();
                    while (it.hasNext()) {
                        DocumentChange next = it.next();
                        Object document = next.document.toObject(Conversation.class);
                        Conversation conversation = (Conversation) document;
                        conversation.setLoggedUser(loggedUserId);
                        // A change has a single type, so each conversation lands in one list. For
                        // example, two additions and one removal give lists of sizes two, zero and
                        // one.
                        if (next.type == DocumentChange.Type.ADDED) {
                            arrayList.add(conversation);
                        }
                        if (next.type == DocumentChange.Type.MODIFIED) {
                            arrayList2.add(conversation);
                        }
                        if (next.type == DocumentChange.Type.REMOVED) {
                            arrayList3.add(conversation);
                        }
                    }
                    // An empty list is never posted, so a field keeps its last value when the
                    // batch has no change of that type. In the example above, mutableRecent is
                    // left untouched.
                    if (!arrayList.isEmpty()) {
                        conversationListViewModel.mutableConversations.setValue(arrayList);
                    }
                    if (!arrayList2.isEmpty()) {
                        conversationListViewModel.mutableRecent.setValue(arrayList2);
                    }
                    if (!arrayList3.isEmpty()) {
                        conversationListViewModel.mutableDeleted.setValue(arrayList3);
                    }
                }
                return;
            default:
                Function2 callback2 = (Function2) this.target;
                // Both arguments are forwarded unchanged, whether or not either is null.
                callback2.invoke(obj, firebaseFirestoreException);
                return;
        }
    }
}
