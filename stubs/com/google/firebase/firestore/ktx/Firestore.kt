// Part of the small in-memory replacement for Firebase Firestore written for this project (Firebase
// is not served here); not Google's code. The Kotlin forms toObject<T>() and toObjects<T>().
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)

inline fun <reified T> QuerySnapshot.toObjects(): List<T> = toObjects(T::class.java)
