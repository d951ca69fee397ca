/*
 * Every helper here has several alternate names that all delegate to one implementation, so a
 * change to setVisible, setEnabled, showSnackbar, dpToPx or isValidHeight reaches each alias. The
 * extension functions and the visible property at the bottom forward to the same object methods,
 * which lets Kotlin callers use receiver syntax while Java calls the @JvmStatic forms. ageFrom and
 * formatDate read the current clock, so their results depend on the day and year they run.
 */
package chat.list

import android.content.res.Resources
import android.view.View
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import com.solvefen.mobile.android.internals.enums.DateFormat
import java.util.Date
import utils.Utils

/** Small view helpers shared by the screens: visibility, enabled state, snackbars, sizes. */
object SnackbarHelper {

    /** Shows the view when [visible], else removes it from the layout. */
    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        // GONE, unlike INVISIBLE, also gives up the view's space, so siblings move into it while
        // the view is hidden.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setShown(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic fun setIndicatorVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic fun showIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic fun setViewEnabled(view: View, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic fun setButtonEnabled(view: View, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic fun setActive(view: View, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic fun showSnackbar(view: View, message: String, duration: Int) {
        // Callers in these screens pass -1, which is Snackbar.LENGTH_SHORT.
        Snackbar.make(view, message, duration).show()
    }

    @JvmStatic fun show(view: View, message: String, duration: Int) = showSnackbar(view, message, duration)

    @JvmStatic fun showMessage(view: View, message: String, duration: Int) = showSnackbar(view, message, duration)

    /**
     * Uses the system display density rather than a Context's; for example, 16 dp at density 2.0
     * gives 32.0 px.
     */
    @JvmStatic fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic fun toPx(dp: Int): Float = dpToPx(dp)

    /** A height counts once it is set: 0 stands for none. */
    @JvmStatic fun isValidHeight(height: Int?): Boolean = height != null && height > 0

    @JvmStatic fun isValid(height: Int?): Boolean = isValidHeight(height)

    @JvmStatic fun hasValue(height: Int?): Boolean = isValidHeight(height)

    /** Whole years from [date] to today, or 0 without a date. */
    @JvmStatic fun ageFrom(date: Date?): Int {
        if (date == null) return 0
        val birth = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        // Takes the year difference, less one if this year's birthday day has not come yet: born
        // on day 200 of 2000 and checked on day 150 of 2024, this gives 24 - 1 = 23.
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--
        return age
    }
}

fun View.setVisible(visible: Boolean) = SnackbarHelper.setVisible(this, visible)

fun View.setShown(visible: Boolean) = SnackbarHelper.setVisible(this, visible)

fun View.setActive(enabled: Boolean) = SnackbarHelper.setEnabled(this, enabled)

fun View.setEnabledState(enabled: Boolean) = SnackbarHelper.setEnabled(this, enabled)

fun View.setSaveButtonState(enabled: Boolean) = SnackbarHelper.setEnabled(this, enabled)

fun View.setSaveButtonEnabled(enabled: Boolean) = SnackbarHelper.setEnabled(this, enabled)

fun Int.isValidHeight(): Boolean = SnackbarHelper.isValidHeight(this)

fun View.make(visible: Boolean) = SnackbarHelper.setVisible(this, visible)

var View.visible: Boolean
    /**
     * The JVM names are needed because the setter would otherwise compile to setVisible(View,
     * boolean), the same signature as the View.setVisible extension above. Reading gives true only
     * for VISIBLE, so INVISIBLE and GONE both read false.
     */
    @JvmName("getVisibleState") get() = visibility == View.VISIBLE
    @JvmName("setVisibleState") set(value) = SnackbarHelper.setVisible(this, value)

/** A height in centimetres as shown to the user, e.g. 180 gives "180 cm". */
fun Int.toSizeDisplayValue(): String = "$this cm"

/** A time in milliseconds as the conversation list shows it, with the year when it is not this year. */
val Long.formatDate: String
    get() {
        // Compares calendar years in the default time zone, so a message from the last evening of
        // one year, seen the next morning, already gets the format with the year.
        val sameYear = Calendar.getInstance().get(Calendar.YEAR) == Calendar.getInstance().apply { timeInMillis = this@formatDate }.get(Calendar.YEAR)
        val format = if (sameYear) DateFormat.LAST_MESSAGE else DateFormat.LAST_MESSAGE_WITH_YEAR
        return Utils.formatDate(Date(this), format)
    }
