/*
 * One shared listener serves any dialog, and the index of the pressed button is ignored.
 */
package dialogs

import android.content.DialogInterface

/** A dialog's cancel button: closes the dialog, nothing else. */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
