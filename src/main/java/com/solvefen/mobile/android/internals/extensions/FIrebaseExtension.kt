/*
 * Adds a lifecycle-bound overload of Firestore's addSnapshotListener: listening starts at once and
 * stops when owner is destroyed.
 */
package com.solvefen.mobile.android.internals.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/** Listens to this query until [owner] is destroyed, then removes the registration. */
fun Query.addSnapshotListener(owner: LifecycleOwner, listener: EventListener<QuerySnapshot>): ListenerRegistration {
    // Members win over extensions in Kotlin, so this calls Firestore's own method and does not
    // recurse.
    val registration = addSnapshotListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = registration.remove()
    })
    // Returned so callers can still remove the listener before owner is destroyed.
    return registration
}
