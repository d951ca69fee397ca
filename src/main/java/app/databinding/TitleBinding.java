/*
 * Abstract binding for a layout made of one title text view, with a String title variable that a
 * subclass writes into that view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int NONE;

  public String mTitle;

  public final AppCompatTextView titleView;

  static {
    NONE = 0;
  }

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public static final int DEFAULT_ID = 0;
}
