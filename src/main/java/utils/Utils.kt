/*
 * Turns message dates into display text in the device's default locale and time zone, and compares
 * two dates by calendar day.
 */
package utils

import android.view.View
import chat.list.SnackbarHelper
import com.solvefen.mobile.android.internals.enums.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date texts of the message list (time of a message, day of a separator) and its view helper. */
object Utils {

    /** The time of day, e.g. "14:05". */
    @JvmStatic fun formatTime(date: Date): String = formatDate(date, DateFormat.HOURS_MINUTES)

    /**
     * Builds a fresh SimpleDateFormat on every call, because one instance must not be shared
     * across threads; the pattern comes from the DateFormat entry.
     */
    @JvmStatic fun formatDate(date: Date, format: DateFormat): String =
        SimpleDateFormat(format.pattern, Locale.getDefault()).format(date)

    /** Whether both dates fall on the same calendar day, in the device's time zone. */
    @JvmStatic fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        // Both fields must match: day 60 of two different years has the same DAY_OF_YEAR but is
        // not the same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic fun setVisible(view: View, visible: Boolean) = SnackbarHelper.setVisible(view, visible)
}
