// A small replacement for com.google.firebase.firestore.EventListener, written for this project
// (Firebase is not served here); not Google's code. Called with each snapshot of a listened
// document or query, on the main thread.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
