// Part of the small in-memory replacement for Firebase Firestore written for this project (Firebase
// is not served here); not Google's code. How values are stored, compared and mapped to objects:
// objects are written as maps of their getters and public fields (leaving out @Exclude), numbers as
// Long/Double, dates as Timestamp, enums by name; stored maps are read back into the app's classes
// through gson (fields by name, generic types included).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import java.lang.reflect.Modifier
import java.util.Date

internal object Values {
    /** What field() gives for a field the document doesn't have. */
    val MISSING = Any()

    private val gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Exclude::class.java) != null
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    fun <T> toObject(data: Map<String, Any?>, type: Class<T>): T = gson.fromJson(gson.toJsonTree(data), type)

    @Suppress("UNCHECKED_CAST")
    fun toMap(data: Any): Map<String, Any?> = toStore(data) as Map<String, Any?>

    /**
     * Unlike the real Firestore mapper, which rejects arrays and maps with keys that are not
     * strings, arrays become lists here and map keys are turned into strings.
     */
    fun toStore(value: Any?): Any? = when (value) {
        null, is Boolean, is String, is Long, is Double, is Timestamp, is DocumentReference -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Date -> Timestamp(value)
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to toStore(it.value) }
        is Collection<*> -> value.map { toStore(it) }
        is Array<*> -> value.map { toStore(it) }
        else -> if (value.javaClass.name.startsWith("java.") || value.javaClass.name.startsWith("android.")) value.toString() else fromObject(value)
    }

    private fun fromObject(o: Any): Map<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (f in o.javaClass.fields) {
            if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isAnnotationPresent(Exclude::class.java)) continue
            out[f.name] = toStore(f.get(o))
        }
        for (m in o.javaClass.methods) {
            if (Modifier.isStatic(m.modifiers) || m.parameterCount != 0 || m.isBridge || m.isSynthetic || m.declaringClass == Any::class.java) continue
            val n = m.name
            val bare = when {
                n.startsWith("get") && n.length > 3 -> n.substring(3)
                n.startsWith("is") && n.length > 2 && (m.returnType == java.lang.Boolean.TYPE || m.returnType == java.lang.Boolean::class.java) -> n.substring(2)
                else -> continue
            }
            val name = bare.replaceFirstChar { it.lowercaseChar() }
            if (m.isAnnotationPresent(Exclude::class.java) || excludedField(o.javaClass, name) || out.containsKey(name)) continue
            out[name] = toStore(m.invoke(o))
        }
        return out
    }

    private fun excludedField(type: Class<*>, name: String) =
        generateSequence(type) { it.superclass }.any { c -> c.declaredFields.any { it.name == name && it.isAnnotationPresent(Exclude::class.java) } }

    /** Deep merge, as set(data, SetOptions.merge()) does: maps are merged key by key, other values replaced. */
    @Suppress("UNCHECKED_CAST")
    fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap(old)
        for ((key, value) in new) {
            val was = out[key]
            out[key] = if (was is Map<*, *> && value is Map<*, *>) merge(was as Map<String, Any?>, value as Map<String, Any?>) else value
        }
        return out
    }

    /** A copy of doc with each update applied; a key "a.b" sets b inside the map a. */
    fun update(doc: Map<String, Any?>, updates: Map<String, Any?>): Map<String, Any?> {
        val out = LinkedHashMap(doc)
        for ((key, value) in updates) setPath(out, key.split('.'), toStore(value))
        return out
    }

    @Suppress("UNCHECKED_CAST")
    private fun setPath(map: MutableMap<String, Any?>, keys: List<String>, value: Any?) {
        if (keys.size == 1) {
            map[keys[0]] = value
            return
        }
        val child = LinkedHashMap((map[keys[0]] as? Map<String, Any?>) ?: emptyMap())
        map[keys[0]] = child
        setPath(child, keys.drop(1), value)
    }

    /** The value at a field path ("lastMessage.createdAt"), or MISSING. */
    fun field(data: Map<String, Any?>, path: String): Any? {
        var value: Any? = data
        for (key in path.split('.')) {
            val map = value as? Map<*, *> ?: return MISSING
            if (!map.containsKey(key)) return MISSING
            value = map[key]
        }
        return value
    }

    /**
     * Firestore sorts references and geo points before lists, and maps after them; here everything
     * outside these ranks, references included, sorts after lists.
     */
    private fun rank(v: Any?) = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is List<*> -> 5
        else -> 6
    }

    /** Firestore's order: null, booleans, numbers, timestamps, strings, lists, then the rest. */
    fun compare(a: Any?, b: Any?): Int {
        if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val other = b as List<*>
                for (i in 0 until minOf(a.size, other.size)) compare(a[i], other[i]).let { if (it != 0) return it }
                a.size.compareTo(other.size)
            }
            else -> if (a == b) 0 else a.toString().compareTo(b.toString())
        }
    }

    fun same(a: Any?, b: Any?) = rank(a) == rank(b) && compare(a, b) == 0

    private val ID_CHARS = ('A'..'Z') + ('a'..'z') + ('0'..'9')

    fun newId() = (1..20).map { ID_CHARS.random() }.joinToString("")
}
