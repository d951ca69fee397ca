/*
 * Abstract binding for one language row: a check box, the LanguageItem it shows, and a callback
 * taking that item and a Boolean. A concrete subclass implements both setters and connects the
 * check box to the callback.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function2;
import com.solvefen.mobile.android.data.data.LanguageItem;
import kotlin.Unit;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatCheckBox checkBox;

  public LanguageItem mLanguage;

  public Function2<LanguageItem, Boolean, Unit> mOnLanguageSelected;

  static {
    NONE = 0;
  }

  public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setLanguage(LanguageItem language);

  public abstract void setOnLanguageSelected(
      Function2<LanguageItem, Boolean, Unit> onLanguageSelected);

  public static final int DEFAULT_ID = 0;
}
