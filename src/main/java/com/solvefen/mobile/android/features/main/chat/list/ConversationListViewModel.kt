/*
 * Holds the conversation-list state and loads it from ChatRepository. getConversations fetches
 * pages on Dispatchers.IO and then switches to Main to publish them into LiveData.
 * getRecentConversations attaches a Firestore snapshot listener whose registration the fragment
 * removes and restores with the screen's visibility. deleteConversation calls the functions
 * datastore and publishes the removed conversation through deleted. The failure branches shown all
 * report into error.
 */
package com.solvefen.mobile.android.features.main.chat.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.list.ConversationSnapshotListener
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.repository.ChatRepository
import com.solvefen.mobile.android.internals.exceptions.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.firebase.Timestamp
import result.Result
import com.google.firebase.firestore.ListenerRegistration

class ConversationListViewModel(
    @JvmField val repo: ChatRepository
) : ViewModel() {
    /**
     * A page of exactly 20 keeps hasMore true; a page of 7, for example, sets it false, and no
     * further page is requested.
     */
    private val pageSize: Long = 20
    private var hasMore: Boolean = true
    @JvmField val mutableLoading = MutableLiveData(false)
    /**
     * Null means no listener is attached; the fragment's onStop removes the registration and sets
     * this back to null.
     */
    var disposable: ListenerRegistration? = null
    val loading: LiveData<Boolean> = mutableLoading

    @JvmField val mutableError = MutableLiveData<AppException?>()
    val error: LiveData<AppException?> = mutableError

    @JvmField val mutableConversations = MutableLiveData<List<Conversation>>()
    val conversations: LiveData<List<Conversation>> = mutableConversations

    private val mutableMoreConversations = MutableLiveData<List<Conversation>>()
    val moreConversations: LiveData<List<Conversation>> = mutableMoreConversations

    // The screen's start: a listener attached again (after onStop) still sends what changed since.
    private val since = Timestamp.now()

    @JvmField val mutableRecent = MutableLiveData<List<Conversation>>()
    val recent: LiveData<List<Conversation>> = mutableRecent

    @JvmField val mutableDeleted = MutableLiveData<List<Conversation>>()
    val deleted: LiveData<List<Conversation>> = mutableDeleted

    /**
     * get chat list
     */
    fun getConversations(data: Conversation?) {
        // Because loading is set to true synchronously before the launch, a second
        // scroll-triggered call made while a page is in flight returns without doing anything.
        if (mutableLoading.value != true && hasMore) {
            mutableLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                // A missing user id is turned into a Failure, so it reaches the same error branch
                // as a repository failure.
                when (val result = when (val user = repo.authDatastore.getCurrentUserId()) {
                    null ->
                        Result.Failure(AppException(messageResId = R.string.error_user_not_found))

                    else ->
                        repo.firestoreDatastore.loadConversations(user, data, pageSize)
                }) {
                    is Result.Failure -> {
                        // LiveData.value may only be set on the main thread, hence the switch back
                        // from IO.
                        withContext(Dispatchers.Main) {
                            mutableLoading.value = false
                            mutableError.value = result.error
                        }
                    }

                    is Result.Success -> {
                        withContext(Dispatchers.Main) {
                            mutableLoading.value = false
                            // a full page means more conversations may follow
                            hasMore = result.data.size.toLong() == pageSize
                            if (result.data.isNotEmpty()) {
                                mutableMoreConversations.value = result.data
                                // one-shot: a view created again does not append this page twice
                                mutableMoreConversations.value = null
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * get recent chats
     */
    fun getRecentConversations() {
        // Runs on the caller's thread and writes error.value directly, so it must be called from
        // the main thread.
        when (val result = repo.getConversations()) {
            is Result.Failure -> mutableError.value = result.error
            is Result.Success -> {
                // Any earlier registration is removed first so that two listeners never deliver
                // the same changes.
                disposable?.remove()
                // Ordering by lastMessage.createdAt and starting after since limits delivery to
                // conversations whose last message is newer than the view model's creation.
                disposable = result.data
                    .orderBy("lastMessage.createdAt")
                    .startAfter(since)
                    .addSnapshotListener(
                        ConversationSnapshotListener(this@ConversationListViewModel)
                    )
            }
        }
    }

    /**
     * delete a conversation
     */
    fun deleteConversation(conversation: Conversation) {
        // The id and member ids are read from the argument and sent with the current user id to
        // the functions datastore.
        viewModelScope.launch(Dispatchers.IO) {
            val id = conversation.id
            val memberIds = conversation.memberIds
            when (val result = when (val user = repo.authDatastore.getCurrentUserId()) {
                null -> Result.Failure(AppException(messageResId = R.string.error_user_not_found))

                else -> repo.functionsDatastore.deleteConversation(
                    user,
                    id,
                    memberIds
                )
            }) {
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        mutableLoading.value = false
                        mutableError.value = result.error
                    }
                }

                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        mutableLoading.value = false
                        // Wrapping the conversation in a one-element list gives deleted the same
                        // List type as the other conversation streams.
                        mutableDeleted.value = listOf(
                            element = conversation
                        )
                    }
                }
            }
        }
    }

}
