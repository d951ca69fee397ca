/*
 * Abstract binding that keeps a RecyclerView and a TabLayout from a layout and declares no
 * variables. The constructor also takes a title text view, which it does not keep.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public TabbedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView recyclerView,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
