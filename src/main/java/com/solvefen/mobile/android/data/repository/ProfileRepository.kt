/*
 * Coordinates the signed-in user's profile work across the auth, Firestore, storage and functions
 * datastores and a local profile store. Most writes go to the remote datastore first, and only
 * after a Success do they copy the same change into the locally stored profile or user. A remote
 * Failure is returned unchanged and leaves local state alone. Discovery reads the user's past
 * profile actions and then pages through remote results, skipping empty pages. Likes and
 * conversations first upload a voice recording to storage and then send the resulting URL with the
 * action or function call.
 */
package com.solvefen.mobile.android.data.repository

import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.DiscoverProfileAction
import com.solvefen.mobile.android.data.data.Preference
import com.solvefen.mobile.android.data.data.Profile
import com.solvefen.mobile.android.data.data.ProfileInfo
import com.solvefen.mobile.android.data.data.SimpleProfile
import com.solvefen.mobile.android.data.data.UserPreference
import com.solvefen.mobile.android.data.data.VoiceMessage
import com.solvefen.mobile.android.data.data.VoiceRecording
import com.solvefen.mobile.android.data.datastore.AuthDatastore
import com.solvefen.mobile.android.data.datastore.FirestoreDatastore
import com.solvefen.mobile.android.data.datastore.FunctionsDatastore
import com.solvefen.mobile.android.data.datastore.StorageDatastore
import com.solvefen.mobile.android.data.forms.ProfileCompletionForm
import com.solvefen.mobile.android.data.forms.ShortPreferenceForm
import com.solvefen.mobile.android.internals.enums.Gender
import com.solvefen.mobile.android.internals.enums.PreferenceType
import com.solvefen.mobile.android.internals.exceptions.AppException
import result.PageResult
import result.Result
import preferences.ProfileLocalStore
import ids.IdGenerator
import java.io.File

internal class ProfileRepository(
    @JvmField val auth: AuthDatastore,
    @JvmField val firestore: FirestoreDatastore,
    private val storage: StorageDatastore,
    @JvmField val functions: FunctionsDatastore,
    @JvmField val pref: ProfileLocalStore,
) {
    // The same datastores and store under the names the view models and observers read.
    @JvmField val authDatastore = auth
    @JvmField val firestoreDatastore = firestore
    @JvmField val dataSource = firestore
    @JvmField val api = firestore
    @JvmField val userStore = pref

    suspend fun discoverProfiles(
        pageToken: String?,
        limit: Long
    ): Result<PageResult<List<Profile>>> {
        // A locally stored user is required, so discovery fails before any remote call when none
        // is stored.
        val user = pref.getUser()
            ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // Gender is found by matching the stored profile's gender value against every Gender
        // constant, so a missing profile or an unknown value passes a null gender to the query.
        val userGender = pref.getProfile()?.gender?.value
        val gender = Gender.values().firstOrNull { it.value == userGender }
        // The try also covers the recursive overload below, so any exception thrown while paging
        // becomes a Failure wrapping that exception.
        return try {
            when (val res = firestore.getProfileActions(user.id)) {
                is Result.Failure -> res
                is Result.Success -> {
                    // Each action has the user on one side, so this keeps the other party's id. An
                    // action from u1 to p7 gives p7, and one from p3 to u1 gives p3 when the user
                    // is u1.
                    val ids = res.data.map { if (it.from == user.id) it.to else it.from }
                    discoverProfiles(user.id, gender, ids, user.preference, pageToken, limit)
                }
            }
        } catch (e: Exception) {
            Result.Failure(AppException(e))
        }
    }

    /**
     * The parameter named pref shadows the local store property here. Paging stops only when a
     * page has items or hasNext is false, and no other cap applies. For example, page one is empty
     * with hasNext true, so it asks again with that page's nextPageToken. Page two returns three
     * items, and that page is returned. Each request uses the same limit.
     */
    private suspend fun discoverProfiles(
        id: String,
        gender: Gender?,
        ids: List<String>,
        pref: UserPreference?,
        pageToken: String?,
        limit: Long
    ): Result<PageResult<List<Profile>>> {
        return when (val res = firestore.discoverProfiles(id, gender, ids, pref, pageToken, limit)) {
            is Result.Failure -> res
            is Result.Success -> {
                // Keep paging while a page comes back empty but more pages exist
                if (res.data.items.isNotEmpty() || !res.data.hasNext) res
                else discoverProfiles(id, gender, ids, pref, res.data.nextPageToken, limit)
            }
        }
    }

    suspend fun saveProfileInfo(form: ProfileCompletionForm): Result<Boolean> {
        val user = pref.getUser()
            ?: return Result.Failure(AppException(R.string.error_invalid_user))
        // The local profile is replaced with the profile the remote save returns, not with one
        // built from the form.
        return when (val res = firestore.saveProfileInfo(user, form)) {
            is Result.Failure -> res
            is Result.Success -> {
                pref.setProfile(res.data)
                Result.Success(true)
            }
        }
    }

    /**
     * The user id comes from auth rather than the local user, so a stored user is not needed for
     * the remote write.
     */
    suspend fun saveShortPreference(form: ShortPreferenceForm): Result<Boolean> {
        val userId = auth.getUserId()
            ?: return Result.Failure(AppException(R.string.error_invalid_user))
        return when (val res = firestore.savePreference(userId, form)) {
            is Result.Failure -> res
            is Result.Success -> {
                // The local profile and user are each patched only if present. When neither is
                // stored, the method still returns Success(true).
                val profile = pref.getProfile()
                if (profile != null) {
                    profile.genderPreference = form.gender
                    profile.distancePreference = form.radius
                    pref.setProfile(profile)
                }

                val user = pref.getUser()
                if (user != null) {
                    user.preference = form.getPref()
                    pref.setUser(user)
                }
                Result.Success(true)
            }
        }
    }

    /**
     * The current profile is read from the local store only. Its id becomes the sender and its
     * first name goes into the action.
     */
    suspend fun sendLike(profileId: String, voiceMessage: File?): Result<String> {
        val profile = getCurrentProfile()
            ?: return Result.Failure(AppException(R.string.error_invalid_profile))
        val fromId = profile.id
        // A generated id keeps each upload's file name distinct, for example
        // voice_message_<id>.m4a.
        val fileName = "voice_message_${IdGenerator.generate().id}.m4a"
        // A null recording makes uploadVoiceMessage return a Failure, so a like cannot be sent
        // without one.
        val voiceMsgRes = uploadVoiceMessage(fileName, voiceMessage)
        // On Failure the upload result, already a Result<String>, is returned as the method's
        // result and no action is sent.
        val url = if (voiceMsgRes is Result.Success) voiceMsgRes.data
        else return voiceMsgRes
        return firestore.sendDiscoverProfileAction(
            DiscoverProfileAction(
                from = fromId,
                to = profileId,
                type = "like",
                createdAt = IdGenerator.generateId(),
                voiceMessage = url,
                fromName = profile.firstName
            )
        )
    }

    suspend fun startConversation(
        recipient: SimpleProfile,
        voiceMessage: VoiceMessage,
        audioFile: VoiceRecording
    ): Result<String> {
        // The sender comes from the locally stored profile's simpleProfile, so no stored profile
        // means failure before the upload.
        val sender = pref.getProfile()?.simpleProfile
            ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // The recording is stored under the sender's id using the recording's own file name and
        // bytes.
        return when (
            val voiceMsg = storage.uploadVoiceMessage(
                sender.id,
                audioFile.fileName,
                audioFile.data
            )
        ) {
            is Result.Success -> {
                val url =  voiceMsg.data
                // The function receives the caller's voiceMessage and also a new VoiceMessage
                // built from the uploaded URL, file name and duration.
                functions.startConversation(
                    sender,
                    recipient,
                    voiceMessage,
                    VoiceMessage(audioFile.fileName, url, audioFile.duration)
                )
            }

            is Result.Failure -> voiceMsg
        }
    }

    /**
     * The remote update runs first. The local copy changes only after a Success and only for the
     * fields listed below. Any other field leaves the local profile untouched, and the remote
     * result is returned either way.
     */
    suspend fun <T> updateProfile(info: ProfileInfo<T>, field: Profile.Field): Result<Boolean> {
        val userId = auth.getUserId()
            ?: return Result.Failure(AppException(R.string.error_user_not_found))
        return when (val res = firestore.updateProfile(userId, field, info)) {
            is Result.Failure -> res
            is Result.Success -> {
                val profile = pref.getProfile()
                if (profile != null) {
                    // Each branch casts info to the type of the property it is assigned to.
                    // Because generics are erased, the cast itself does not check the element type
                    // at runtime.
                    val updated = when (field) {
                        Profile.Field.GENDER -> {
                            profile.gender = info.asTyped(); true
                        }

                        Profile.Field.ADDRESS -> {
                            profile.city = info.asTyped(); true
                        }

                        Profile.Field.ORIGIN -> {
                            profile.origin = info.asTyped(); true
                        }

                        Profile.Field.LANGUAGE -> {
                            profile.knownLanguage = info.asTyped(); true
                        }

                        Profile.Field.HEIGHT -> {
                            profile.height = info.asTyped(); true
                        }

                        Profile.Field.FIGURE -> {
                            profile.figure = info.asTyped(); true
                        }

                        Profile.Field.STYLE -> {
                            profile.style = info.asTyped(); true
                        }

                        Profile.Field.JOB -> {
                            profile.job = info.asTyped(); true
                        }

                        Profile.Field.DEGREE -> {
                            profile.levelOfStudy = info.asTyped(); true
                        }

                        Profile.Field.ALCOHOL -> {
                            profile.lifestyleAlcohol = info.asTyped(); true
                        }

                        Profile.Field.TABACCO -> {
                            profile.lifestyleTabacco = info.asTyped(); true
                        }

                        Profile.Field.HOBBIES -> {
                            profile.hobbies = info.asTyped(); true
                        }

                        Profile.Field.RELIGION -> {
                            profile.religion = info.asTyped(); true
                        }

                        Profile.Field.CHILDREN_PLAN -> {
                            profile.hasChildren = info.asTyped(); true
                        }

                        Profile.Field.FAMILY_PLAN -> {
                            profile.wantToHaveChildren = info.asTyped(); true
                        }

                        Profile.Field.CIVIL_STATUS -> {
                            profile.civilStatus = info.asTyped(); true
                        }

                        Profile.Field.FUN_FACTS -> {
                            profile.funFact = info.asTyped(); true
                        }

                        Profile.Field.AUDIO -> {
                            profile.audioMessage = info.asTyped(); true
                        }

                        else -> false
                    }
                    // The profile is saved back only when a listed field was assigned, which
                    // avoids a write for fields the when does not handle.
                    if (updated) pref.setProfile(profile)
                }
                res
            }
        }
    }

    /**
     * The parameter pref shadows the local store property, which is why the store is reached
     * through this.pref below.
     */
    suspend fun <T> updateUserPreference(pref: Preference<T>): Result<Boolean> {
        val userId = auth.getUserId()
            ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // The remote key comes from pref.type, while the local dispatch below uses pref.getPrefType().
        return when (val res = firestore.updateMyPreference(userId, pref.type, pref.toPayload())) {
            is Result.Failure -> res
            is Result.Success -> {
                val user = this.pref.getUser()
                if (user != null) {
                    // When user.preference is null the safe-call skips the assignment, but updated
                    // is still true, so the user is saved back unchanged.
                    val updated = when (pref.getPrefType()) {
                        PreferenceType.CHILDREN -> {
                            user.preference?.children = pref.asTyped(); true
                        }

                        PreferenceType.AGE -> {
                            user.preference?.age = pref.asTyped(); true
                        }

                        PreferenceType.FAMILY -> {
                            user.preference?.family = pref.asTyped(); true
                        }

                        PreferenceType.FIGURE -> {
                            user.preference?.figure = pref.asTyped(); true
                        }

                        PreferenceType.GENDER -> {
                            user.preference?.gender = pref.asTyped(); true
                        }

                        PreferenceType.HEIGHT -> {
                            user.preference?.height = pref.asTyped(); true
                        }

                        PreferenceType.RELIGION -> {
                            user.preference?.religion = pref.asTyped(); true
                        }

                        PreferenceType.ALCOHOL -> {
                            user.preference?.alcohol = pref.asTyped(); true
                        }

                        PreferenceType.DEGREE -> {
                            user.preference?.degree = pref.asTyped(); true
                        }

                        PreferenceType.DISTANCE -> {
                            user.preference?.distance = pref.asTyped(); true
                        }

                        PreferenceType.LANGUAGE -> {
                            user.preference?.language = pref.asTyped(); true
                        }

                        PreferenceType.ORIGIN -> {
                            user.preference?.origin = pref.asTyped(); true
                        }

                        PreferenceType.TABACCO -> {
                            user.preference?.tabacco = pref.asTyped(); true
                        }

                        PreferenceType.MARRIAGE -> {
                            user.preference?.marriage = pref.asTyped(); true
                        }

                        else -> false
                    }
                    // The whole user object is written back, preference included, only after the
                    // remote update succeeded.
                    if (updated) this.pref.setUser(user)
                }
                res
            }
        }
    }

    /**
     * This always reads from Firestore and never touches or updates the local store.
     */
    suspend fun getProfile(userId: String): Result<Profile> = firestore.getProfile(userId)

    /**
     * This returns only the locally stored profile and may return null when none has been saved.
     */
    fun getCurrentProfile(): Profile? {
        return pref.getProfile()
    }

    suspend fun dismissProfile(profileId: String): Result<Boolean> {
        val userId = auth.getUserId()
            ?: return Result.Failure(AppException(R.string.error_user_not_found))
        // removeLike is called with the auth user id and the dismissed profile id, and its result
        // is returned as is.
        return firestore.removeLike(userId, profileId)
    }

    suspend fun uploadVoiceMessage(file: String, uri: File?): Result<String> {
        return when {
            // The null check runs before the auth lookup, so a missing file is reported as an
            // invalid voice message even when no user is signed in.
            uri == null -> Result.Failure(AppException(R.string.error_invalid_voice_message))
            else -> {
                val userId = auth.getUserId()
                    ?: return Result.Failure(AppException(R.string.error_invalid_user))
                // The recording is uploaded under the auth user's id, and the storage result,
                // whose Success data is used as the URL, is returned directly.
                storage.uploadRecording(userId, file, uri)
            }
        }
    }

    // Unchecked retyping to the element type the assigned property expects
    @Suppress("UNCHECKED_CAST")
    private fun <R> ProfileInfo<*>.asTyped(): ProfileInfo<R> = this as ProfileInfo<R>

    /**
     * This is the same unchecked retyping for Preference, used in updateUserPreference where the
     * target preference property fixes R.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> Preference<*>.asTyped(): Preference<R> = this as Preference<R>
}
