package extensions

import android.view.View
import app.profile.callbacks.ClickListeners
import com.google.android.material.button.MaterialButton

/** The screens' form of ClickListeners.setClickAction: the button runs click mode [clickIndex] of ViewClickListener from this view. */
fun View.setClickAction(clickIndex: Int, button: MaterialButton) = ClickListeners.setClickAction(this, clickIndex, button)
