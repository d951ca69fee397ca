// A small in-memory replacement for Firebase Firestore (com.google.firebase.firestore), written for
// this project from the calls the app makes (Firebase is not served here); not Google's code.
// Documents are maps kept in memory by path ("users/u1/likes/u2"). Reads and writes complete at
// once (their tasks are already done); snapshot listeners are called on the main thread, the first
// time with every existing document as ADDED, then with the changes after each write.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.functions.Server

class FirebaseFirestore private constructor() {
    private val docs = HashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Listener>()

    /**
     * Firestore checks that a collection path has an odd number of segments and a document path an
     * even number; no path is checked in this stub.
     */
    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    /**
     * Firestore runs the function on a background thread and may run it again on contention; here
     * it runs once, on the calling thread, under this object's lock.
     */
    fun <TResult> runTransaction(function: Transaction.Function<TResult>): Task<TResult> = attempt {
        synchronized(this) {
            val transaction = Transaction(this)
            function.apply(transaction).also { transaction.commit() }
        }
    }

    @Synchronized
    internal fun read(path: String): Map<String, Any?>? = docs[path]

    /** The documents right under a collection path, as (path, data). */
    @Synchronized
    internal fun children(collectionPath: String) =
        docs.entries.filter { it.key.substringBeforeLast('/') == collectionPath }.map { it.key to it.value }

    /** The paths of the documents under a path prefix ("users/u1/"). */
    @Synchronized
    internal fun under(prefix: String) = docs.keys.filter { it.startsWith(prefix) }

    /** Writes (or with null deletes) one document, then tells the listeners and the server triggers. */
    @Synchronized
    internal fun write(path: String, data: Map<String, Any?>?) {
        val before = if (data == null) docs.remove(path) else docs.put(path, data)
        for (listener in listeners.toList()) listener.refresh()
        Server.onWrite(this, path, before, data)
    }

    @Synchronized
    internal fun update(path: String, updates: Map<String, Any?>) =
        write(path, Values.update(read(path) ?: throw notFound(path), updates))

    @Synchronized
    internal fun listen(listener: Listener): ListenerRegistration {
        listeners.add(listener)
        listener.refresh()
        return ListenerRegistration { synchronized(this) { listener.removed = true; listeners.remove(listener) } }
    }

    /** One snapshot listener: a document listener (query == null) or a query listener. */
    internal class Listener(
        private val document: DocumentReference?,
        private val query: Query?,
        private val onDocument: EventListener<DocumentSnapshot>?,
        private val onQuery: EventListener<QuerySnapshot>?,
    ) {
        @Volatile var removed = false
        private var first = true
        private var lastDoc: Map<String, Any?>? = null
        private var lastDocs: List<Pair<String, Map<String, Any?>>> = emptyList()

        fun refresh() {
            if (document != null) {
                val data = document.firestore.read(document.path)
                if (!first && data == lastDoc) return
                first = false
                lastDoc = data
                val snapshot = DocumentSnapshot(document, data)
                post { onDocument!!.onEvent(snapshot, null) }
            } else {
                val result = query!!.run()
                if (!first && result == lastDocs) return
                val changes = changes(query.firestore, lastDocs, result)
                first = false
                lastDocs = result
                val snapshot = QuerySnapshot(query.firestore, result, changes)
                post { onQuery!!.onEvent(snapshot, null) }
            }
        }

        /**
         * Firestore gives each oldIndex as if the earlier changes were already applied; here
         * indices are positions in the whole old and new lists: old [a, b, c] and new [a, c] with
         * c edited give REMOVED b at 1, then MODIFIED c from 2, where Firestore says 1.
         */
        private fun changes(db: FirebaseFirestore, old: List<Pair<String, Map<String, Any?>>>, new: List<Pair<String, Map<String, Any?>>>): List<DocumentChange> {
            val oldIndex = old.withIndex().associate { it.value.first to it.index }
            val newPaths = new.map { it.first }.toSet()
            val out = ArrayList<DocumentChange>()
            for ((index, entry) in old.withIndex()) {
                if (entry.first !in newPaths) out.add(DocumentChange(DocumentChange.Type.REMOVED, DocumentSnapshot(DocumentReference(db, entry.first), entry.second), index, -1))
            }
            for ((index, entry) in new.withIndex()) {
                val was = oldIndex[entry.first]
                val doc = DocumentSnapshot(DocumentReference(db, entry.first), entry.second)
                if (was == null) out.add(DocumentChange(DocumentChange.Type.ADDED, doc, -1, index))
                else if (old[was].second != entry.second) out.add(DocumentChange(DocumentChange.Type.MODIFIED, doc, was, index))
            }
            return out
        }

        private fun post(call: () -> Unit) {
            val run = { if (!removed) call() }
            val main = Looper.getMainLooper()
            // Firestore always delivers snapshots on its executor, the main thread by default;
            // with no main looper (plain JVM) this stub calls the listener at once, inside the
            // write.
            if (main == null) run() else Handler(main).post(run)
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also { instance = it }

        internal fun notFound(path: String) =
            FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)

        /** A task already done: with block's result, or failed with what it threw. */
        internal fun <T> attempt(block: () -> T): Task<T> = try {
            Tasks.forResult(block())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}

class FirebaseFirestoreException @JvmOverloads constructor(message: String, val code: Code, cause: Throwable? = null) :
    FirebaseException(message, cause) {
    /**
     * Firestore's Code has many more values; only these two exist in this stub.
     */
    enum class Code { INVALID_ARGUMENT, NOT_FOUND }
}

fun interface ListenerRegistration {
    fun remove()
}

class SetOptions private constructor() {
    companion object {
        private val MERGE = SetOptions()

        @JvmStatic
        fun merge() = MERGE
    }
}

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long = Long.MAX_VALUE,
    private val cursor: List<Any?>? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal class Filter(val field: String, val op: String, val value: Any?)

    private fun copy(filters: List<Filter> = this.filters, orders: List<Pair<String, Direction>> = this.orders, limit: Long = this.limit, cursor: List<Any?>? = this.cursor) =
        Query(firestore, collectionPath, filters, orders, limit, cursor)

    fun whereEqualTo(field: String, value: Any?) = copy(filters = filters + Filter(field, "==", Values.toStore(value)))

    fun whereNotEqualTo(field: String, value: Any?) = copy(filters = filters + Filter(field, "!=", Values.toStore(value)))

    fun whereIn(field: String, values: List<Any?>): Query {
        if (values.isEmpty() || values.size > 30) throw IllegalArgumentException("Invalid Query. 'in' filters need 1 to 30 values.")
        return copy(filters = filters + Filter(field, "in", Values.toStore(values)))
    }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) = copy(orders = orders + (field to direction))

    /**
     * Firestore rejects a limit below 1 when the query is built; here 0 yields an empty result.
     */
    fun limit(limit: Long) = copy(limit = limit)

    /** Starts after the document whose order-by values equal fieldValues (one value per orderBy, in order). */
    fun startAfter(vararg fieldValues: Any?) = copy(cursor = fieldValues.map { Values.toStore(it) })

    fun get(): Task<QuerySnapshot> = FirebaseFirestore.attempt {
        val result = run()
        QuerySnapshot(firestore, result, result.mapIndexed { i, (path, data) ->
            DocumentChange(DocumentChange.Type.ADDED, DocumentSnapshot(DocumentReference(firestore, path), data), -1, i)
        })
    }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(FirebaseFirestore.Listener(null, this, null, listener))

    /** The matching documents of the collection, as (path, data), in query order. */
    internal fun run(): List<Pair<String, Map<String, Any?>>> {
        val missing = Values.MISSING
        val matching = firestore.children(collectionPath).filter { (_, data) ->
            filters.all { f ->
                val v = Values.field(data, f.field)
                when (f.op) {
                    "==" -> v !== missing && Values.same(v, f.value)
                    "!=" -> v !== missing && v != null && !Values.same(v, f.value)
                    else -> v !== missing && (f.value as List<*>).any { Values.same(v, it) }
                }
            } && orders.all { Values.field(data, it.first) !== missing }
        }
        val sorted = matching.sortedWith { a, b ->
            for ((field, direction) in orders) {
                val c = Values.compare(Values.field(a.second, field), Values.field(b.second, field))
                if (c != 0) return@sortedWith if (direction == Direction.DESCENDING) -c else c
            }
            val byId = a.first.compareTo(b.first)
            if (orders.lastOrNull()?.second == Direction.DESCENDING) -byId else byId
        }
        val after = if (cursor == null) sorted else sorted.filter { (_, data) ->
            var c = 0
            for ((i, value) in cursor.withIndex()) {
                val (field, direction) = orders.getOrNull(i) ?: break
                c = Values.compare(Values.field(data, field), value).let { if (direction == Direction.DESCENDING) -it else it }
                if (c != 0) break
            }
            c > 0
        }
        return after.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    val id: String get() = collectionPath.substringAfterLast('/')

    val path: String get() = collectionPath

    fun document(documentPath: String) = DocumentReference(firestore, "$collectionPath/$documentPath")

    fun document() = document(Values.newId())

    fun add(data: Any): Task<DocumentReference> = FirebaseFirestore.attempt {
        document().also { firestore.write(it.path, Values.toMap(data)) }
    }
}

class DocumentReference internal constructor(val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.attempt { DocumentSnapshot(this, firestore.read(path)) }

    fun set(data: Any): Task<Void> = done { firestore.write(path, Values.toMap(data)) }

    fun set(data: Any, options: SetOptions): Task<Void> = done {
        synchronized(firestore) { firestore.write(path, Values.merge(firestore.read(path) ?: emptyMap(), Values.toMap(data))) }
    }

    /** Keys are field paths ("preference.gender" sets one entry of the map "preference"); the document must exist. */
    fun update(data: Map<String, Any?>): Task<Void> = done { firestore.update(path, data) }

    fun delete(): Task<Void> = done { firestore.write(path, null) }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(FirebaseFirestore.Listener(this, null, listener, null))

    private fun done(block: () -> Unit): Task<Void> = try {
        block()
        Tasks.forResult<Void>(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val stored: Map<String, Any?>?) {
    val id: String get() = reference.id

    val data: Map<String, Any?>? get() = stored

    fun exists() = stored != null

    fun get(field: String): Any? = stored?.let { Values.field(it, field) }?.takeIf { it !== Values.MISSING }

    fun <T> toObject(valueType: Class<T>): T? = stored?.let { Values.toObject(it, valueType) }
}

class QuerySnapshot internal constructor(
    private val firestore: FirebaseFirestore,
    result: List<Pair<String, Map<String, Any?>>>,
    val documentChanges: List<DocumentChange>,
) {
    val documents: List<DocumentSnapshot> = result.map { (path, data) -> DocumentSnapshot(DocumentReference(firestore, path), data) }

    val isEmpty: Boolean get() = documents.isEmpty()

    fun size() = documents.size

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    private val writes = LinkedHashMap<String, Map<String, Any?>?>()

    /**
     * Firestore fails a transaction that reads after writing; here a read after a write sees the
     * pending write.
     */
    private fun current(ref: DocumentReference) = if (writes.containsKey(ref.path)) writes[ref.path] else firestore.read(ref.path)

    fun get(documentRef: DocumentReference) = DocumentSnapshot(documentRef, current(documentRef))

    fun set(documentRef: DocumentReference, data: Any) = apply { writes[documentRef.path] = Values.toMap(data) }

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions) =
        apply { writes[documentRef.path] = Values.merge(current(documentRef) ?: emptyMap(), Values.toMap(data)) }

    @Throws(FirebaseFirestoreException::class)
    fun update(documentRef: DocumentReference, data: Map<String, Any?>) =
        apply { writes[documentRef.path] = Values.update(current(documentRef) ?: throw FirebaseFirestore.notFound(documentRef.path), data) }

    fun delete(documentRef: DocumentReference) = apply { writes[documentRef.path] = null }

    internal fun commit() = writes.forEach { (path, data) -> firestore.write(path, data) }

    fun interface Function<TResult> {
        @Throws(FirebaseFirestoreException::class)
        fun apply(transaction: Transaction): TResult
    }
}
