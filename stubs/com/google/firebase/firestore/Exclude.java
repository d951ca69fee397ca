// A small replacement for com.google.firebase.firestore.Exclude, written for this project (Firebase
// is not served here); not Google's code. Marks a getter or field that the object mapping of the
// Firestore replacement leaves out, when writing and when reading.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
