// A small in-memory replacement for Firebase Storage (com.google.firebase.storage), written for this
// project from the calls the app makes (Firebase is not served here); not Google's code. Uploaded
// bytes are kept in memory by path; an object's download URL is "gs://<bucket>/<path>", which
// getReferenceFromUrl turns back into its reference, and getFile copies the bytes to a local file.
// Such a URL is also registered with Glide, so that an image the app loads by its URL shows.
package com.google.firebase.storage

import android.app.ActivityThread
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream

class FirebaseStorage private constructor() {
    private val objects = HashMap<String, Pair<ByteArray, StorageMetadata>>()

    val reference: StorageReference get() = StorageReference(this, "")

    /** The reference of a download URL this replacement handed out ("gs://<bucket>/<path>"). */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val uri = Uri.parse(fullUrl)
        // Only gs URLs naming this bucket pass here, whereas Firebase also accepts its https
        // download URLs.
        require(uri.scheme == "gs" && uri.authority == BUCKET) { "The storage Uri could not be parsed." }
        return reference.child(uri.path ?: "")
    }

    @Synchronized
    internal fun put(path: String, bytes: ByteArray, metadata: StorageMetadata) {
        objects[path] = bytes to metadata
    }

    @Synchronized
    internal fun bytes(path: String): ByteArray = objects[path]?.first
        ?: throw StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND)

    companion object {
        internal const val BUCKET = "app.appspot.com"
        private val instance = FirebaseStorage().also { storage ->
            val app = ActivityThread.currentApplication() ?: return@also
            Glide.get(app).registry.prepend(String::class.java, InputStream::class.java, object : ModelLoaderFactory<String, InputStream> {
                override fun build(factory: MultiModelLoaderFactory) = UrlLoader(storage)
                override fun teardown() {}
            })
        }

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Glide's loader of the download URLs above: the kept bytes of the object that the URL names. */
private class UrlLoader(private val storage: FirebaseStorage) : ModelLoader<String, InputStream> {
    override fun handles(model: String) = model.startsWith("gs://${FirebaseStorage.BUCKET}/")

    override fun buildLoadData(model: String, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) = try {
                callback.onDataReady(ByteArrayInputStream(storage.bytes(Uri.parse(model).path!!.trimStart('/'))))
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }

            override fun cleanup() {}
            override fun cancel() {}
            override fun getDataClass() = InputStream::class.java
            override fun getDataSource() = DataSource.REMOTE
        })
}

class StorageReference internal constructor(val storage: FirebaseStorage, private val location: String) {
    /** The path from the bucket's root, starting with "/". */
    val path: String get() = "/$location"

    val name: String get() = location.substringAfterLast('/')

    fun child(pathString: String) =
        StorageReference(storage, (location.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    @JvmOverloads
    fun putBytes(bytes: ByteArray, metadata: StorageMetadata = StorageMetadata.Builder().build()) = UploadTask(attempt {
        storage.put(location, bytes, metadata)
        UploadTask.TaskSnapshot(metadata, bytes.size.toLong())
    })

    @JvmOverloads
    fun putStream(stream: InputStream, metadata: StorageMetadata = StorageMetadata.Builder().build()) =
        try {
            putBytes(stream.use { it.readBytes() }, metadata)
        } catch (e: Exception) {
            UploadTask(Tasks.forException(e))
        }

    /** Reads a file: or content: Uri (the latter through the application's ContentResolver). */
    @JvmOverloads
    fun putFile(uri: Uri, metadata: StorageMetadata = StorageMetadata.Builder().build()) =
        try {
            val stream = if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).inputStream()
            else ActivityThread.currentApplication().contentResolver.openInputStream(uri)!!
            putStream(stream, metadata)
        } catch (e: Exception) {
            UploadTask(Tasks.forException(e))
        }

    val downloadUrl: Task<Uri> get() = attempt {
        storage.bytes(location)
        // Gives a gs URL, which only getReferenceFromUrl and the Glide loader above read back,
        // whereas Firebase Storage gives an https download URL.
        Uri.parse("gs://${FirebaseStorage.BUCKET}/$location")
    }

    /**
     * The file is written before the task is returned, not in the background.
     */
    fun getFile(destinationFile: File) = FileDownloadTask(attempt {
        val bytes = storage.bytes(location)
        destinationFile.writeBytes(bytes)
        FileDownloadTask.TaskSnapshot(bytes.size.toLong())
    })

    fun getFile(destinationUri: Uri) = getFile(File(destinationUri.path!!))

    private fun <T> attempt(block: () -> T): Task<T> = try {
        Tasks.forResult(block())
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

class UploadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<UploadTask.TaskSnapshot>(task) {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?, val bytesTransferred: Long)
}

class FileDownloadTask internal constructor(task: Task<TaskSnapshot>) : StorageTask<FileDownloadTask.TaskSnapshot>(task) {
    class TaskSnapshot internal constructor(val totalByteCount: Long)
}

/**
 * Holds only the content type, whereas Firebase's StorageMetadata also carries name, size, custom
 * metadata and more.
 */
class StorageMetadata private constructor(val contentType: String?) {
    class Builder {
        var contentType: String? = null

        fun build() = StorageMetadata(contentType)
    }
}

class StorageException internal constructor(message: String, val errorCode: Int) : FirebaseException(message) {
    companion object {
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
