// A small replacement for com.google.firebase.firestore.DocumentChange, written for this project
// (Firebase is not served here); not Google's code. One change of a listened query's result since
// its previous snapshot (the first snapshot reports every document as ADDED). The project's Java
// listeners read the fields, the Kotlin code the getters.
package com.google.firebase.firestore;

public final class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    public final Type type;
    public final DocumentSnapshot document;
    public final int oldIndex;
    public final int newIndex;

    DocumentChange(Type type, DocumentSnapshot document, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public Type getType() { return type; }

    /**
     * Firebase returns a QueryDocumentSnapshot here, whose document always exists; this stub
     * returns a plain DocumentSnapshot.
     */
    public DocumentSnapshot getDocument() { return document; }

    public int getOldIndex() { return oldIndex; }

    public int getNewIndex() { return newIndex; }
}
