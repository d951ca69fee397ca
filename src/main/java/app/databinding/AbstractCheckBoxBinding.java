/*
 * Declares the binding type for the item_choice layout. It holds the bound choice, a listener
 * called with that choice and a Boolean, and the single checkbox view. Concrete subclasses
 * implement the two setters, and the inflate helper builds an instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {

    public static final int NO_INDEX = 0;
    public com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice item;
    public Function2<com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice, Boolean, Unit> checkListener;
    public final AppCompatCheckBox checkBox;

    public abstract void setItem(com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice item);
    public abstract void setCheckListener(Function2<com.solvefen.mobile.android.features.main.common.ChoiceListAdapter.Choice, Boolean, Unit> checkListener);

    public AbstractCheckBoxBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);

        this.checkBox = (AppCompatCheckBox)checkBox;
    }

    /**
     * DataBindingUtil picks the binding class registered for item_choice, and generic inference
     * casts the result to this type.
     */
    public static AbstractCheckBoxBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.item_choice, root, attachToRoot);
    }
}
