/*
 * Wraps Cloud Firestore reads and writes for profiles, users, conversations, messages, push
 * tokens, likes and discovery actions. Each suspend method awaits its Firestore task and returns
 * Result.Success or Result.Failure wrapping an AppException. Private per-user data sits under
 * users/{userId} subcollections, while profiles live in a top-level profiles collection keyed by
 * user id. The paged reads take the last item of the previous page and pass its ordering field to
 * startAfter. The only state is the injected FirebaseFirestore instance, so calls need no
 * particular order.
 */
package com.solvefen.mobile.android.data.datastore

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.firestore.ktx.toObjects
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.Conversation
import com.solvefen.mobile.android.data.data.DiscoverProfileAction
import com.solvefen.mobile.android.data.data.Message
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.data.data.User
import com.solvefen.mobile.android.data.data.UserPreference
import com.solvefen.mobile.android.data.forms.ProfileCompletionForm
import com.solvefen.mobile.android.data.forms.ShortPreferenceForm
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.PageResult
import result.Result
import ids.toKey
import u2.LikeTransaction
import kotlinx.coroutines.tasks.await

class FirestoreDatastore(@JvmField val firestore: FirebaseFirestore) {

    /**
     * Pages through all profiles ordered by id, leaving out the caller, and returns the last
     * fetched id as the cursor for the next call.
     */
    suspend fun discoverProfiles(userId: String, gender: Gender?, excludedIds: List<String>, pref: UserPreference?, continueFrom: String?, limit: Long): Result<PageResult<List<Profile>>> = try {

        val p = firestore
            .collection("profiles")
            .orderBy("id")
            .whereNotEqualTo("id", userId)
            .limit(limit)

        // A single startAfter value matches the first orderBy field, so the page resumes after the
        // profile whose id equals continueFrom.
        val q = if(continueFrom != null){
            p.startAfter(continueFrom)
        }else{
            p
        }

        val r = q.get().await()
        val resp = mutableListOf<Profile>()

        // Documents that cannot be mapped to Profile are skipped rather than failing the page.
        for(d in r.documents){
            val profile = d.toObject<Profile>()

            if(profile != null){
                resp.add(profile)
            }
        }

        // Both the cursor and hasMore come from the unfiltered list. For example, with limit 20, a
        // page of 20 profiles where 15 fail the preference filter returns 5 items with hasNext
        // true. The next call then resumes after the 20th id, so filtered profiles are not fetched
        // again.
        val fromCursor = resp.lastOrNull()?.id
        val hasMore = resp.size >= limit

        // Preference and exclusion filtering only applies when a preference is given
        val pageResult = PageResult(
            items = if(pref == null) resp else resp.filter {
                it.isPreferred(gender, pref) && !excludedIds.contains(it.id)
            },
            nextPageToken = fromCursor,
            hasNext = hasMore
        )

        Result.Success(pageResult)
    }catch (e: Exception){
        Result.Failure(AppException(e))
    }

    /**
     * Returns messages newest first. When lastMessage has a createdAt, the page continues with
     * messages older than it; otherwise the newest page is returned.
     */
    suspend fun getConversationMessages(loggedUserId: String, conversationId: String, lastMessage: Message?, limit:Long) = try {
        var query = conversationMessagesCollection(loggedUserId, conversationId)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(limit)

        val lValue = lastMessage?.createdAt

        if (lValue != null) {
            query = query.startAfter(lValue)
        }

        val documents = query
            .get()
            .await()
            .toObjects<Message>()

        // Every returned message is stamped with the caller's id before it is handed back.
        Result.Success(documents.map {
            it.loggedUser = loggedUserId
            it
        })
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * Orders conversations by the nested lastMessage.createdAt field. Firestore leaves out
     * documents that lack an ordered field, so conversations without a last message never appear
     * here.
     */
    suspend fun getConversations(loggedUserId: String, lCon: Conversation?, limit: Long) = try {
        var query = userConversationsCollection(loggedUserId)
            .orderBy("lastMessage.createdAt", Query.Direction.DESCENDING)
            .limit(limit)

        val lValue = lCon?.lastMessage?.createdAt

        if (lValue != null) {
            query = query.startAfter(lValue)
        }

        val documents = query
            .get()
            .await()
            .toObjects<Conversation>()

        Result.Success(documents.map {
            it.loggedUser = loggedUserId
            it
        })
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * Firestore rejects whereIn with an empty list, so an empty ids list ends in the Failure
     * branch. Results come back in query order, not in the order of ids.
     */
    suspend fun getProfiles(ids: List<String>) = try {
        val documents = firestore
            .collection("profiles")
            .whereIn("id", ids)
            .get()
            .await()
            .toObjects<Profile>()

        Result.Success(documents)
    }catch (e:Exception){
        Result.Failure(AppException(e))
    }

    /**
     * The transaction receives the conversation ids, the users collection, the message and the
     * {"liked": liked} update. Success is returned only after the transaction's task completes.
     */
    suspend fun likeMessage(liked: Boolean, m: Message, cIds: List<String>) = try {
        val users = firestore.collection("users")
        val update = mapOf("liked" to liked)

        firestore.runTransaction(LikeTransaction(cIds, users, m, update)).await()

        Result.Success(true)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * The document id is derived from the token with toKey, and unregisterPushToken derives it the
     * same way to delete this document. Because set overwrites, registering the same token again
     * refreshes updatedAt instead of adding a second document.
     */
    suspend fun registerPushToken(token: String, userId: String) = try {
        val tokenKey = token.toKey()
        val data = mapOf(
            "token" to token,
            "userId" to userId,
            "updatedAt" to Timestamp.now()
        )

        firestore
            .collection("users")
            .document(userId)
            .collection("pushTokens")
            .document(tokenKey)
            .set(data)
            .await()

        Result.Success(true)
    }catch (e:Exception){
        Result.Failure(AppException(e))
    }

    /**
     * Firestore treats deleting a missing document as success, so removing a like that was never
     * stored still returns true.
     */
    suspend fun removeLike(userId: String, likedId: String) = try {
        firestore
            .collection("users")
            .document(userId)
            .collection("likes")
            .document(likedId)
            .delete()
            .await()

        Result.Success(true)
    }catch (e: Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * Replaces the whole preference map on the user document. Firestore's update fails if the
     * document does not exist yet.
     */
    suspend fun savePreference(userId: String, form: ShortPreferenceForm) = try {
        val preferences = form.getPref().toPayload()
        val toUpdate = mapOf("preference" to preferences)

        firestore
            .collection("users")
            .document(userId)
            .update(toUpdate)
            .await()

        Result.Success(true)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * Overwrites the identity fields on the caller's form with the values from user, so the form
     * object is changed by this call.
     */
    suspend fun saveProfileInfo(user: User, form: ProfileCompletionForm) = try {
        form.id = user.id
        form.firstName = user.firstName
        form.lastName = user.lastName
        form.birthdate = user.birthdate
        form.age = user.age

        // Merge keeps profile fields that the form does not carry, and creates the document if it
        // is missing.
        firestore
            .collection("profiles")
            .document(user.id)
            .set(form, SetOptions.merge())
            .await()

        // The returned profile is built locally from the form, not read back from Firestore.
        val profile = form.toProfile(user.id, user.firstName, user.lastName, user.birthdate)

        Result.Success(profile)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * add generates a new document id, so sending the same hobby twice stores two suggestions.
     */
    suspend fun sendHobbySuggestion(userId: String, hobby: String) = try {
        firestore
            .collection("hobbySuggestions")
            .add(
                mapOf(
                    "userId" to userId,
                    "hobby" to hobby,
                    "createdAt" to Timestamp.now()
                )
            )
            .await()

        Result.Success(true)
    }catch (e: Exception){
        Result.Failure(AppException(e))
    }

    suspend fun setSelfiePath(userId: String, selfiePath: String) = try {
        val updateMap = mapOf("selfie" to selfiePath)

        firestore
            .collection("users")
            .document(userId)
            .update(updateMap)
            .await()

        Result.Success(true)
    }catch (e:Exception){
        Result.Failure(AppException(e))
    }

    /**
     * Uses the same toKey derivation as registerPushToken, so it targets the document written
     * there.
     */
    suspend fun unregisterPushToken(token: String, userId: String) = try {
        val tokenKey = token.toKey()

        firestore
            .collection("users")
            .document(userId)
            .collection("pushTokens")
            .document(tokenKey)
            .delete()
            .await()

        Result.Success(true)
    }catch (e:Exception){
        Result.Failure(AppException(e))
    }

    /**
     * Update fails if the conversation document does not exist under this user.
     */
    suspend fun updateInitialVoiceMessageInfo(userId: String, conversationId: String, show: Boolean) = try {
        val updateConv = mapOf("showInitialVoiceMessageInfo" to show)

        firestore
            .collection("users")
            .document(userId)
            .collection("conversations")
            .document(conversationId)
            .update(updateConv)
            .await()

        Result.Success(true)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * The dotted key tells Firestore to replace only preference.k and leave the sibling fields
     * alone. For example, k = "age" rewrites preference.age with p.
     */
    suspend fun updateMyPreference(userId: String, k: String, p: Map<String, Any?>) = try {
        val prefKey = "preference.$k"
        val updatePref = mapOf(
            prefKey to p
        )

        firestore
            .collection("users")
            .document(userId)
            .update(updatePref)
            .await()

        Result.Success(true)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * f.raw is used as the field path in the profile document, and the value is written in the
     * form returned by getAsPayload.
     */
    suspend fun <T> updateProfile(userId: String, f: Profile.Field, value: ProfileInfo<T>) = try {
        val updateKey = f.raw
        val updateValue = value.getAsPayload()
        val updateMap = mapOf(updateKey to updateValue)

        firestore
            .collection("profiles")
            .document(userId)
            .update(updateMap)
            .await()

        Result.Success(true)
    }catch (e: Exception){
        Result.Failure(AppException(e))
    }

    /**
     * set without merge replaces any existing user document with the new-user map. On failure the
     * original exception is dropped and a fixed string resource is reported instead.
     */
    suspend fun createUser(user: User) = try {
        firestore
            .collection("users")
            .document(user.id)
            .set(user.toNewUserMap())
            .await()

        Result.Success(user)
    }catch (e:Exception){
        Result.Failure(AppException(R.string.error_user_creation_failed))
    }

    /**
     * Path to one conversation's messages under the given user; getConversationMessages builds its
     * queries on it.
     */
    fun conversationMessagesCollection(userId: String, conversationId: String) =
        firestore
            .collection("users")
            .document(userId)
            .collection("conversations")
            .document(conversationId)
            .collection("messages")

    /**
     * A missing document and one that cannot be mapped to Profile both produce
     * error_invalid_profile. The return inside the elvis exits the whole function early.
     */
    suspend fun getProfile(userId: String): Result<Profile> { return try {
        val snapshot = firestore
            .collection("profiles")
            .document(userId)
            .get()
            .await()

        if(snapshot.exists()){
            Result.Success(snapshot.toObject<Profile>() ?: return Result.Failure(AppException(R.string.error_invalid_profile)))
        }else{
            Result.Failure(AppException(R.string.error_invalid_profile))
        }
    }catch (e:Exception){
        Result.Failure(AppException(e))
    } }

    /**
     * Reads every discovery action this user has sent, without paging. Documents that fail to map
     * are skipped by the continue.
     */
    suspend fun getProfileActions(userId: String) = try {
        val snapshot = firestore
            .collection("users")
            .document(userId)
            .collection("discoverProfileActions")
            .get()
            .await()

        val resp = mutableListOf<DiscoverProfileAction>()

        for(d in snapshot.documents){
            resp.add(d.toObject<DiscoverProfileAction>() ?: continue)
        }

        Result.Success(resp)
    }catch (e:Exception){
        Result.Failure(AppException(e))
    }

    /**
     * Path to the given user's conversations; getConversations builds its queries on it.
     */
    fun userConversationsCollection(userId: String) =
        firestore
            .collection("users")
            .document(userId)
            .collection("conversations")

    /**
     * Mirrors getProfile: an absent document and an unmappable one both give error_user_not_found.
     */
    suspend fun getUser(userId: String): Result<User> { return try {
        val snapshot = firestore
            .collection("users")
            .document(userId)
            .get()
            .await()

        if(snapshot.exists()){
            Result.Success(snapshot.toObject<User>() ?: return Result.Failure(AppException(R.string.error_user_not_found)))
        }else{
            Result.Failure(AppException(R.string.error_user_not_found))
        }
    }catch (e:Exception){
        Result.Failure(AppException(e))
    } }

    /**
     * The target id is used as the document id, so a second action from the same user on the same
     * profile overwrites the first. Success carries the target id.
     */
    suspend fun sendDiscoverProfileAction(action: DiscoverProfileAction) = try {
        firestore
            .collection("users")
            .document(action.from)
            .collection("discoverProfileActions")
            .document(action.to)
            .set(action.toPayload())
            .await()

        Result.Success(action.to)
    }catch (e:Exception){
        e.printStackTrace()

        Result.Failure(AppException(e))
    }

    /**
     * Delegates unchanged to getConversations.
     */
    suspend fun loadConversations(loggedUserId: String, lCon: Conversation?, limit: Long) = getConversations(loggedUserId, lCon, limit)
}
