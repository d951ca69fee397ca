/*
 * Holds the RecyclerView of the view_holder_profile_fun_facts layout for a data binding; a
 * subclass passes the views in, and inflate builds the binding from that layout. The title view
 * argument does not get a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    //region Fields 
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // endregion
    // region Constructors 

    public RecyclerBindingBase(Object bindingComponent, @NonNull View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView  recyclerView
                        , androidx.appcompat.widget.AppCompatTextView  textViewTitle
    ){
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        
    }
    //endregion

    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this base at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.view_holder_profile_fun_facts, root, attachToRoot);
    }
}
