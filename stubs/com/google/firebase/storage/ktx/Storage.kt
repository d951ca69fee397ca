// Part of the small in-memory replacement for Firebase Storage written for this project (Firebase is
// not served here); not Google's code. The Kotlin builder storageMetadata { contentType = ... }.
package com.google.firebase.storage.ktx

import com.google.firebase.storage.StorageMetadata

fun storageMetadata(init: StorageMetadata.Builder.() -> Unit): StorageMetadata = StorageMetadata.Builder().apply(init).build()
