/*
 * Reacts to one of several observed values, chosen by type, and casts params to the type that
 * value carries. The loading case toggles the progress indicator and the error case shows a
 * snackbar. The list cases edit the adapter's conversations directly and send the matching notify
 * calls so the RecyclerView stays in step.
 */
package chat.list;

import android.view.View;

import com.solvefen.mobile.android.databinding.FragmentConversationListBinding;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.features.main.chat.list.ConversationListFragment;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationListObserver implements Observer {
    // 0: loading, 1: error, 2: new or updated conversations on top,
    // 3: appended page, 4: moved to top, otherwise: removed.
    public final int type;
    public final ConversationListFragment fragment;

    public ConversationListObserver(ConversationListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object params) {
        switch (type) {
            case 0: {
                // Unboxing means a null value would throw here.
                boolean loading = (boolean) params;
                FragmentConversationListBinding binding = fragment.binding;
                // Throws if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                SnackbarHelper.setVisible(((CircularProgressIndicator) binding.progressIndicator), loading);
                return;
            }
            case 1: {
                AppException error = (AppException) params;
                // Nothing is shown when there is no message or when the fragment has no view.
                String message = error.getDisplayMessage(fragment.requireContext());
                if (message != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        SnackbarHelper.showSnackbar(view, message, -1);
                    }
                }
                return;
            }
            case 2: {
                List<Conversation> list = (List<Conversation>) params;
                ConversationListAdapter adapter = fragment.getAdapter();
                // Only sets the initial capacity: the collection's size, or 10 for a
                // non-collection.
                ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adapter.conversations, 10));
                for (Conversation conversation : adapter.conversations) {
                    ids.add(conversation.getId());
                }
                ArrayList<Conversation> added = new ArrayList<>();
                ArrayList<Conversation> existing = new ArrayList<>();
                for (Conversation conversation : list) {
                    // Incoming conversations are split by whether their id is already listed.
                    if (ids.contains(conversation.getId())) {
                        existing.add(conversation);
                        continue;
                    }
                    added.add(conversation);
                }
                if (!existing.isEmpty()) {
                    // Moving runs before inserting. For example, with [X, A] and incoming [B, A],
                    // moveToTop gives [A, X] and the insert gives [B, A, X].
                    adapter.moveToTop(existing);
                }
                if (!added.isEmpty()) {
                    // New conversations keep their incoming order above everything else.
                    adapter.conversations.addAll(0, added);
                    int size = added.size();
                    adapter.notifyItemRangeInserted(0, size);
                }
                return;
            }
            case 3: {
                List<Conversation> list = (List<Conversation>) params;
                // Only this case ignores a null list.
                if (list == null) return;
                ConversationListAdapter adapter = fragment.getAdapter();
                // The old size is where the appended range starts. For example, 20 items plus 10
                // gives notifyItemRangeInserted(20, 10).
                int size = adapter.conversations.size();
                adapter.conversations.addAll(list);
                int addedSize = list.size();
                adapter.notifyItemRangeInserted(size, addedSize);
                return;
            }
            case 4: {
                List<Conversation> list = (List<Conversation>) params;
                ConversationListAdapter adapter = fragment.getAdapter();
                adapter.moveToTop(list);
                return;
            }
            // Any other type removes the given conversations by id.
            default: {
                List<Conversation> list = (List<Conversation>) params;
                ConversationListAdapter adapter = fragment.getAdapter();
                for (Conversation item : list) {
                    int i = -1, index = 0;
                    for (Conversation convo : adapter.conversations) {
                        if (Intrinsics.areEqual(convo.getId(), item.getId())) {
                            i = index;
                            break;
                        } else {
                            index++;
                        }
                    }
                    // Ids not in the list are skipped, and each removal is reported at its own
                    // index.
                    if (i >= 0) {
                        adapter.conversations.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                }
                return;
            }
        }
    }
}
