/*
 * Abstract binding for a list layout whose one exposed view is the RecyclerView. The root view and
 * local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

    public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;


    }
}
