/*
 * Backs a chat conversation screen. It pages older messages in from ChatRepository, keeps
 * Firestore snapshot listeners on the conversation document and on messages newer than the loaded
 * page, and passes user actions (text, voice and photo sends, likes, deletes, voice-intro state)
 * to the repository. Each action runs its repository call on Dispatchers.IO, then switches to the
 * main thread to write the outcome into MutableLiveData fields that the screen observes. The
 * messages listener is started only by loadMessages, from the page it loaded. Pages, errors, likes
 * and deletes are posted and then cleared at once, so observers receive each one once.
 */
package com.solvefen.mobile.android.features.main.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.DocumentSnapshot
import com.solvefen.mobile.android.R
import app.chat.ConversationListener
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.Message
import com.solvefen.mobile.android.data.data.SelectedPhoto
import com.solvefen.mobile.android.data.data.VoiceRecording
import com.solvefen.mobile.android.data.repository.ChatRepository
import com.solvefen.mobile.android.internals.enums.MessageType
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * repo is exposed as a JVM field and serves every load, send and listener query below.
 */
class ConversationViewModel(@JvmField val repo: ChatRepository) : ViewModel() {
    // General
    @JvmField val loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = loading
    private val error = MutableLiveData<AppException?>()
    val errorState: LiveData<AppException?> = error
    private val messages = MutableLiveData<List<Message>?>()
    val messagesState: LiveData<List<Message>?> = messages
    private val olderMessages = MutableLiveData<List<Message>?>()
    val olderMessagesState: LiveData<List<Message>?> = olderMessages
    private val newerMessages = MutableLiveData<List<Message>?>()
    val newerMessagesState: LiveData<List<Message>?> = newerMessages
    private val deletedMessage = MutableLiveData<List<Message>?>()
    val deletedMessageState: LiveData<List<Message>?> = deletedMessage
    @JvmField val conversation = MutableLiveData<Conversation?>(null)
    val conversationState: LiveData<Conversation?> = conversation
    private val messageSent = MutableLiveData<Boolean?>()
    val messageSentState: LiveData<Boolean?> = messageSent
    @JvmField val sending = MutableLiveData<Boolean?>()
    val sendingState: LiveData<Boolean?> = sending

    /**
     * Kept as a Long so it can be passed to getMessages and compared with result.size.toLong().
     */
    private val pageSize = 20L
    /**
     * Set to false when a page comes back shorter than pageSize, and after that loadMessages does
     * nothing. For example, a page of 12 with pageSize 20 ends paging.
     */
    private var hasMore = true
    /**
     * While this is non-null, startChatListener returns early, so the conversation document gets
     * only one listener.
     */
    var chatListener: ListenerRegistration? = null
    /**
     * While this is non-null, subscribeToMessages returns early, so messages get only one
     * listener.
     */
    var messageListener: ListenerRegistration? = null

    // Listens for messages that come after the last loaded one
    private fun subscribeToMessages(
        conversationId: String,
        lastMessage: Message?
    ) {
        // Later calls return without changing the query. If loading the collection fails, the
        // field stays null, so a later call can try again.
        if (messageListener == null) {
            val query = when (val loadResult = repo.loadConversations(conversationId)) {
                is Result.Success -> {
                    val collection = loadResult.value
                    if (lastMessage != null) {
                        // Sorted ascending by createdAt, and startAfter skips the last loaded
                        // message and everything before it, so only newer messages reach the
                        // listener.
                        collection.orderBy("createdAt").startAfter(lastMessage.createdAt)
                    } else {
                        collection.orderBy("createdAt")
                    }
                }

                is Result.Failure -> return
            }

            messageListener?.remove()
            messageListener = query.addSnapshotListener(ConversationListener(this, 1) as EventListener<QuerySnapshot>)
        }
    }

    fun loadMessages(
        conversationId: String,
        lastMessage: Message?
    ) {
        // Blocks overlapping page loads and loading past the end. loading is set through value,
        // which is why this must be called on the main thread.
        if (loading.value != true && hasMore) {
            loading.value = true

            viewModelScope.launch(Dispatchers.IO) {
                val loadResult = repo.getMessages(
                    conversationId,
                    lastMessage,
                    pageSize
                )

                // MutableLiveData.value may only be set on the main thread, so all results are
                // written inside this block.
                withContext(Dispatchers.Main) {
                    when (loadResult) {
                        is Result.Failure -> {
                            loading.value = false
                            error.value = loadResult.exception
                            // Even after a failed page, the listener still starts with no start
                            // point, so live messages arrive without any history.
                            subscribeToMessages(conversationId, null)
                        }

                        is Result.Success -> {
                            loading.value = false
                            val result = loadResult.value

                            // For example, a page [c, b, a] is published as [a, b, c]. Lists of
                            // zero or one item are only copied.
                            messages.value = if (result.size <= 1) result.toList()
                            else result
                                .toMutableList()
                                .apply { reverse() }

                            // Cleared straight away, so each page reaches the active observers
                            // once and is not replayed to an observer that attaches later.
                            messages.value = null
                            hasMore = result.size.toLong() == pageSize
                            // firstOrNull() is the newest item of the unreversed page, so the
                            // listener starts after it; an empty page passes null and the listener
                            // covers the whole collection.
                            subscribeToMessages(conversationId, result.firstOrNull())
                        }
                    }
                }
            }
        }
    }

    fun sendTextMessage(conversation: Conversation, message: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The sender id comes from the stored profile. With no profile or no simpleProfile,
            // nothing is sent and the outcome is an error_user_not_found failure.
            val sendResult = repo.getProfile()?.simpleProfile
                ?.let {
                    repo.functionsDatastore.sendMessage(
                        conversation,
                        it.id,
                        MessageType.TEXT,
                        text = message
                    )
                }
                ?: Result.Failure(AppException(R.string.error_user_not_found))

            withContext(Dispatchers.Main) {
                loading.value = false
                sending.value = false

                when (sendResult) {
                    is Result.Failure -> {
                        error.value = sendResult.exception
                        // Cleared right after it is set, so the error shows once and is not
                        // replayed to an observer that attaches later.
                        error.value = null
                    }

                    is Result.Success -> {
                        // Unlike the error, messageSent is left at true after a success.
                        messageSent.value = true
                    }
                }
            }
        }
    }

    fun sendVoiceMessage(
        conversation: Conversation,
        voice: VoiceRecording
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository builds and uploads the voice message itself; this method only reports
            // the outcome.
            val sendResult = repo.sendVoiceMessage(conversation, voice)

            withContext(Dispatchers.Main) {
                loading.value = false
                sending.value = false

                when (sendResult) {
                    is Result.Failure -> {
                        error.value = sendResult.exception
                        error.value = null
                    }

                    is Result.Success -> {
                        messageSent.value = true
                    }
                }
            }
        }
    }

    fun sendPhotoMessage(
        conversation: Conversation,
        photo: SelectedPhoto
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same outcome handling as the voice path; the repository handles the photo upload.
            val sendResult = repo.sendPhotoMessage(conversation, photo)

            withContext(Dispatchers.Main) {
                loading.value = false
                sending.value = false

                when (sendResult) {
                    is Result.Failure -> {
                        error.value = sendResult.exception
                        error.value = null
                    }

                    is Result.Success -> {
                        messageSent.value = true
                    }
                }
            }
        }
    }

    fun likeMessage(
        isLike: Boolean,
        message: Message,
        allowedUserIds: List<String>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // allowedUserIds is passed through unchanged to the repository.
            val likeResult = repo.likeMessage(isLike, message, allowedUserIds)

            withContext(Dispatchers.Main) {
                loading.value = false

                when (likeResult) {
                    is Result.Failure -> {
                        error.value = likeResult.exception
                        error.value = null
                    }

                    is Result.Success -> {
                        // The messages listener hears only messages after the loaded page, so the
                        // stored like is shown on the row from here.
                        message.liked = isLike
                        // The message object is changed in place and then posted once through
                        // modifiedMessages, the same field the declaration below marks for
                        // listener changes, so the screen handles both alike.
                        modifiedMessages.value = listOf(message)
                        modifiedMessages.value = null
                    }
                }
            }
        }
    }

    fun deleteMessage(
        conversationId: String,
        messageModel: Message,
        allowedUserIds: List<String>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the id goes to the repository, and the full messageModel is kept for the
            // deletedMessage signal.
            val deleteResult = repo.deleteMessage(conversationId, messageModel.id, allowedUserIds)

            withContext(Dispatchers.Main) {
                loading.value = false

                when (deleteResult) {
                    is Result.Failure -> {
                        error.value = deleteResult.exception
                        error.value = null
                    }

                    is Result.Success -> {
                        // The deleted message is published once through deletedMessage, then
                        // cleared, as a one-shot signal.
                        deletedMessage.value = listOf(messageModel)
                        deletedMessage.value = null
                    }
                }
            }
        }
    }

    fun updateVoiceIntroState(
        conversationId: String,
        isDone: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is never read, so no LiveData changes on either success or failure.
            repo.updateVoiceIntroState(conversationId, isDone)
        }
    }

    /** Changes of the messages after the loaded page, as the messages listener sorts them. */
    @JvmField val addedMessages = MutableLiveData<List<Message>?>()
    @JvmField val modifiedMessages = MutableLiveData<List<Message>?>()
    @JvmField val removedMessages = MutableLiveData<List<Message>?>()

    /** Listens to the conversation document (members' answers, message count, blocked, deleted). */
    fun startChatListener(conversationId: String) {
        if (chatListener != null) return
        // If the conversations collection cannot be loaded, this returns with chatListener still
        // null, so a later call tries again.
        val conversations = repo.getConversations() as? Result.Success ?: return
        chatListener = conversations.value.document(conversationId).addSnapshotListener(ConversationListener(this, 0) as EventListener<DocumentSnapshot>)
    }
}
