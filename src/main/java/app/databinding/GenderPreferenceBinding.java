/*
 * Abstract data binding for the gender preference page. It has three radio buttons and a callback
 * that receives a GenderPreference, which the subclass supplies through setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.internals.enums.GenderPreference;

import kotlin.jvm.functions.Function1;

public abstract class GenderPreferenceBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public Function1<GenderPreference, kotlin.Unit> mListener;

    /**
     * Stores the radio buttons in argument order as first, second and third.
     */
    public GenderPreferenceBinding(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.radioFirst = radioButton;
        this.radioSecond = radioButton2;
        this.radioThird = radioButton3;
    }

    public abstract void setListener(Function1<GenderPreference, kotlin.Unit> callback);

    /**
     * Inflates fragment_short_preference_gender through DataBindingUtil, which returns the
     * subclass registered for that layout.
     */
    public static GenderPreferenceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_short_preference_gender, root, attachToRoot);
    }
}
