/*
 * Bundles an audio file and duration; default names embed a freshly generated id.
 */
package com.solvefen.mobile.android.data.data

import java.io.File
import ids.IdGenerator

data class VoiceRecording(
    val fileName: String = "voice_recording_${IdGenerator.next().value}.m4a",
    val duration: Int,
    val data: File
)
