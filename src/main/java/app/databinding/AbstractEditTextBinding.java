/*
 * Declares the binding type for a layout with an editable field: it exposes that field and holds a
 * String callback, and subclasses implement setTextChangedListener to supply it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AbstractEditTextBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    /**
     * Receives the whole current text as a String, not just the edited range.
     */
    public Function1<String, Unit> textChangedListener;
    public final AppCompatEditText editText;

    public abstract void setTextChangedListener(Function1<String, Unit> textChangedListener);

    public AbstractEditTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText, AppCompatTextView textViewSubtitle, AppCompatTextView textViewTitle) {
    super(bindingComponent, root, localFieldCount);

        this.editText = (AppCompatEditText)editText;
    }


}
