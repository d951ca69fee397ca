/*
 * Pairs a photo Uri with a file name, which is built from IdGenerator.now() unless one is given.
 */
package com.solvefen.mobile.android.data.data

import android.net.Uri
import ids.IdGenerator

data class SelectedPhoto(
    val fileName: String = "photo_${IdGenerator.now().value}.jpg",
    val data: Uri
)
