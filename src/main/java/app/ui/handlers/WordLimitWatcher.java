/*
 * TextWatcher for an AppCommentBox. On each text change, it writes the remaining character count
 * into the box's limit label using the given format, then passes the new text to the box's
 * optional change listener.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.solvefen.mobile.android.customViews.AppCommentBox;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class  WordLimitWatcher implements TextWatcher {
    public final AppCommentBox commentBox;
    public final String format;



    public WordLimitWatcher(AppCommentBox commentBox, String format) {
        this.commentBox = commentBox;
        this.format = format;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Update the remaining-characters TextView
        TextView textViewWordLimit = commentBox.textViewWordLimit;
        // An unset label makes this call throw, so neither the label nor the listener is updated
        // for this change.
        if (textViewWordLimit == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewWordLimit");
            throw null;
        }
        // Remaining count is maxLength minus the current length, with null text counted as 0. For
        // example, maxLength 200 with 35 characters gives 165; there is no clamping, so longer
        // text gives a negative number.
        Object[] arrayOfObj = {commentBox.maxLength - (s == null ? 0 : s.length())};
        // format receives one Integer argument, so it needs a matching placeholder such as %d.
        String text = String.format(format, Arrays.copyOf(arrayOfObj, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        textViewWordLimit.setText(text);

        // Call onTextChangedListener if set
        Function1 listener = commentBox.onTextChangedListener;
        if (listener != null) {
            // String.valueOf turns null text into the string "null".
            listener.invoke(String.valueOf(s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
