package extensions

import android.view.View
import app.ui.navigation.ButtonClickBinder
import com.google.android.material.button.MaterialButton

/** The screens' form of ButtonClickBinder.bindClick: the button runs click action [clickIndex] from this view. */
fun View.setClickAction(clickIndex: Int, button: MaterialButton) = ButtonClickBinder.bindClick(this, clickIndex, button)
