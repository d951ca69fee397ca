/*
 * Keeps at most one Firestore snapshot listener on the signed-in user's users/{id} document,
 * handled by the shared UserLikesListener. listen removes any earlier registration first, and stop
 * removes the current one.
 */
package com.solvefen.mobile.android.features.main.home.discover;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solvefen.mobile.android.data.repository.ProfileRepository;

import com.google.firebase.firestore.ListenerRegistration;

import app.discover.UserLikesListener;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverViewModel extends ViewModel {

    /**
     * Null until listen runs while a user is signed in.
     */
    public ListenerRegistration registration;
    public final ProfileRepository repository;

    public DiscoverViewModel(ProfileRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        new MutableLiveData<>();
    }

    /** Listens to the signed-in user's document, whose likes count drives the likes badge. */
    public void listen() {
        // Removing first means repeated listen calls never stack listeners.
        stop();
        String userId = repository.auth.getCurrentUserId();
        // With no signed-in user nothing is registered, and any earlier listener is already
        // removed.
        if (userId != null) {
            registration = repository.firestore.firestore.collection("users").document(userId)
                    .addSnapshotListener(UserLikesListener.INSTANCE);
        }
    }

    public void stop() {
        if (registration != null) {
            registration.remove();
        }
    }
}
