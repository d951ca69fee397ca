/*
 * Holds the SwitchCompat of a setting row for a data binding; of the three views passed to the
 * constructor, only the switch is kept in a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    //region Fields 
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;

    // endregion
    // region Constructors 

    public SwitchBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount, androidx.appcompat.widget.SwitchCompat  settingSwitch
                        , androidx.appcompat.widget.AppCompatTextView  textViewTitle
                        , androidx.appcompat.widget.AppCompatTextView  textViewInfo
    ){
        super(bindingComponent, root, localFieldCount);

        this.toggleSwitch = settingSwitch;
        
    }
    //endregion
}
