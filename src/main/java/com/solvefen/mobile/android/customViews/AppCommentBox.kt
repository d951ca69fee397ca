/*
 * The box builds its children in code rather than from a layout: an edit field capped by a length
 * filter and, below it in the vertical stack, a label for the remaining characters. A
 * WordLimitWatcher on the edit field is given this box and the unformatted format string, so it
 * can reach the label and maxLength as the text changes.
 */
package com.solvefen.mobile.android.customViews

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.ui.handlers.WordLimitWatcher
import com.solvefen.mobile.android.R

/**
 * A comment field with a label that counts the characters left; each change goes to
 * onTextChangedListener.
 */
class AppCommentBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField
    var maxLength = DEFAULT_MAX_LENGTH

    @JvmField
    var onTextChangedListener: ((String) -> Unit)? = null

    lateinit var textViewWordLimit: TextView

    private val editText = AppCompatEditText(context)

    init {
        orientation = VERTICAL
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        textViewWordLimit = AppCompatTextView(context)
        addView(textViewWordLimit)
        editText.addTextChangedListener(WordLimitWatcher(this, context.getString(R.string.format_characters_left)))
        // Before any typing, the label shows the full allowance, which is 150 with the default.
        textViewWordLimit.text = context.getString(R.string.format_characters_left, maxLength)
    }

    fun setText(text: String?) = editText.setText(text)

    companion object {
        const val DEFAULT_MAX_LENGTH = 150
    }
}
