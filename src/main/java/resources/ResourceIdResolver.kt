/*
 * Static helpers for resource lookups by name, sign-up input checks and birthdate conversion.
 * Every name-based lookup funnels into getIdentifier, and toDateServerFormat reuses parseDate, so
 * both accept exactly the same input. Nothing is stored between calls.
 */
package resources

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.util.Patterns
import androidx.core.content.FileProvider
import com.solvefen.mobile.android.internals.enums.DateFormat
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** String resources looked up by name, and the rules for the text the user types. */
object ResourceIdResolver {

    /** The id of the string resource named [resource], or 0 when there is none. */
    @JvmStatic fun getIdentifier(resource: String, context: Context): Int =
        context.resources.getIdentifier(resource, "string", context.packageName)

    /**
     * This and the following lookups are aliases of getIdentifier, with the same 0 result when no
     * string matches.
     */
    @JvmStatic fun getResourceId(name: String, context: Context): Int = getIdentifier(name, context)

    @JvmStatic fun resolve(resourceName: String, context: Context): Int = getIdentifier(resourceName, context)

    @JvmStatic fun resolveId(name: String, context: Context): Int = getIdentifier(name, context)

    @JvmStatic fun resolveString(name: String, context: Context): Int = getIdentifier(name, context)

    @JvmStatic fun resolveResourceId(name: String, context: Context): Int = getIdentifier(name, context)

    @JvmStatic fun findStringId(name: String, context: Context): Int = getIdentifier(name, context)

    @JvmStatic fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Firebase Auth refuses passwords shorter than six characters. */
    @JvmStatic fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6

    /**
     * Null becomes empty and outer whitespace is trimmed, so a field holding only spaces gives the
     * empty string.
     */
    @JvmStatic fun textOf(text: Editable?): String = text?.toString()?.trim().orEmpty()

    /** A birthdate typed as day-month-year, or null when it does not parse. */
    @JvmStatic fun parseDate(birthdate: String?): Date? {
        if (birthdate.isNullOrBlank()) return null
        return try {
            // Creates a new formatter per call because SimpleDateFormat is not thread-safe. Strict
            // parsing rejects impossible dates, such as day 31 in February, instead of rolling
            // them into March, and Locale.US keeps parsing independent of the device language.
            SimpleDateFormat(DateFormat.BIRTHDATE.pattern, Locale.US).apply { isLenient = false }.parse(birthdate)
        } catch (e: ParseException) {
            null
        }
    }

    /** The birthdate in the server's year-month-day form, or null when it does not parse. */
    @JvmStatic fun toDateServerFormat(birthdate: String?): String? =
        parseDate(birthdate)?.let { SimpleDateFormat(DateFormat.YEAR_MONTH_DAY.pattern, Locale.US).format(it) }

    /** A new file [name].jpg in the cache, shared through the app's file provider. */
    @JvmStatic fun createImageUri(name: String, context: Context): Uri {
        val file = File(context.cacheDir, "$name.jpg")
        // The file is only named here, not created. The authority must match a FileProvider
        // declared in the manifest, and two calls with the same name point to the same file.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}

/** The id of the string resource named by this text, or 0 when there is none. */
fun String.toResourceId(context: Context): Int = ResourceIdResolver.getIdentifier(this, context)

fun resolveStringRes(name: String, context: Context): Int = ResourceIdResolver.getIdentifier(name, context)

/** The string [resId] names, or null when the id is 0. */
fun Context.resolveString(resId: Int): String? = util.AppUtils.getString(this, resId)
