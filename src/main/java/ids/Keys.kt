package ids

import java.security.MessageDigest

/** A fixed document key for this text: the hex SHA-256 of it, the same for the same text. */
fun String.toKey(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
