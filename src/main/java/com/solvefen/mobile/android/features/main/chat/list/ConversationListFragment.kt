/*
 * Shows the signed-in user's conversations in a paged list that is driven by
 * ConversationListViewModel. When the view is created, the fragment subscribes
 * ConversationObserver instances to six LiveData streams, wires the adapter's click callbacks, and
 * requests both the first page and live updates. More pages load through
 * ConversationScrollListener. onStop removes the Firestore listener and onStart attaches it again,
 * so live updates arrive only while the screen is visible.
 */
package com.solvefen.mobile.android.features.main.chat.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.chat.ConversationFragmentArgs
import chat.list.ConversationAdapter
import chat.list.ConversationObserver
import chat.list.ConversationScrollListener
import chat.list.DeleteConfirmListener
import chat.list.HiltConversationListFragment
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.databinding.FragmentConversationListBinding
import dialogs.CancelClickListener
import com.google.gson.Gson

class ConversationListFragment : HiltConversationListFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! calls are only valid
     * between those two callbacks.
     */
    @JvmField var binding: FragmentConversationListBinding? = null
    val viewModel: ConversationListViewModel by viewModels()
    /**
     * The adapter is a fragment field, not a view field, so it keeps its loaded conversations when
     * the view is recreated.
     */
    val adapter: ConversationAdapter by lazy { ConversationAdapter() }

    /**
     * on create view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_conversation_list, container, false)
        this.binding = FragmentConversationListBinding.bind(view)
        return view
    }

    /**
     * on start
     */
    override fun onStart() {
        super.onStart()
        // Reattaches the snapshot listener removed in onStop when the screen comes back.
        if (viewModel.disposable == null) {
            viewModel.getRecentConversations()
        }
    }

    /**
     * on stop
     */
    override fun onStop() {
        super.onStop()
        viewModel.disposable?.remove()
        // Resetting to null is what lets the null check in onStart register a listener again.
        viewModel.disposable = null
    }

    /**
     * on destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * on view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The integer tells each observer which stream it handles; indices 0 to 5 follow the order
        // of the streams below.
        viewModel.loading.observe(viewLifecycleOwner, ConversationObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, ConversationObserver(this, 1))
        viewModel.conversations.observe(viewLifecycleOwner, ConversationObserver(this, 2))
        viewModel.moreConversations.observe(viewLifecycleOwner, ConversationObserver(this, 3))
        viewModel.recent.observe(viewLifecycleOwner, ConversationObserver(this, 4))
        viewModel.deleted.observe(viewLifecycleOwner, ConversationObserver(this, 5))

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(ConversationScrollListener(this))

        // The tapped conversation is serialized to JSON with Gson and passed as the single
        // navigation argument, so the destination must parse the same shape.
        adapter.onItemClick = {
            val serialize = Gson()
            val serializedData = serialize.toJson(it)
            Navigation.findNavController(view).navigate(
                R.id.conversationFragment,
                ConversationFragmentArgs(serializedData).toBundle(),
            )
        }
        // Nothing is deleted on tap; deletion waits for the positive button, which hands the
        // fragment and the conversation to DeleteConfirmListener.
        adapter.onDeleteClick = {
            val alertDialog = AlertDialog.Builder(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.AlertDialogCustom
                )
            )
            alertDialog.setTitle(R.string.delete_convo_title)
            alertDialog.setMessage(R.string.delete_convo_message)
            alertDialog.setPositiveButton(R.string.delete, DeleteConfirmListener(this, it))
            alertDialog.setNegativeButton(R.string.cancel, CancelClickListener)
            alertDialog.create().show()
        }

        viewModel.getRecentConversations()
        // On an empty adapter the cursor is null and the first page loads; after view recreation
        // it is the last conversation already shown, so paging resumes after it.
        viewModel.getConversations(adapter.conversations.lastOrNull())
    }
}
