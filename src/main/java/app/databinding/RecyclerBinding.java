/*
 * Abstract data binding for the profile-details view holder layout, exposing its RecyclerView to
 * the code that fills it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    /**
     * DataBindingUtil picks the registered subclass for view_holder_profile_details. attachToRoot
     * controls whether the view is added to root.
     */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.view_holder_profile_details, root, attachToRoot);
    }
}
