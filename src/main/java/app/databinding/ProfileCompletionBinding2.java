/*
 * Declares the bound views and bindable values of a multi-step profile completion screen: back and
 * next buttons, a linear progress bar and a ViewPager2. A nullable Integer progressMax and a view
 * model are public @Bindable fields. Their abstract setters let a concrete subclass store each
 * value and schedule a rebind, while the constructor keeps the buttons, progress bar and pager in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel;

public abstract class ProfileCompletionBinding2 extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Boxed so it can be null, and the setter accepts null.
   */
  @Bindable
  public Integer progressMax;

  @Bindable
  public ProfileCompletionViewModel viewModel;

  public ProfileCompletionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton nextButton, LinearLayout linearProgress,
      LinearProgressIndicator progressBar, TextView textViewTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  public abstract void setProgressMax(@Nullable Integer progressMax);

  public abstract void setViewModel(@Nullable ProfileCompletionViewModel viewModel);
}
