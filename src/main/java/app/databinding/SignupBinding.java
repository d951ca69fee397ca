/*
 * Abstract binding that keeps five views of a layout and declares setters for a page index and a
 * SignupViewModel, both left to a subclass. The constructor takes nine views; the logo image, the
 * content layout, the title text and the include view are received but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.features.authentication.signup.SignupViewModel;

public abstract class SignupBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  /**
   * Filled from the constructor argument named button; nextButton becomes buttonNext.
   */
  public final com.google.android.material.button.MaterialButton previousButton;
  public final com.google.android.material.button.MaterialButton buttonNext;
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
  /**
   * Filled from textViewPageLabel.
   */
  public final androidx.appcompat.widget.AppCompatTextView pageLabel;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  // variables
  public Integer mPageIndex;
  /**
   * mPageIndex and mSignupViewModel are the storage that a subclass writes in its setters.
   */
  public SignupViewModel mSignupViewModel;

  public SignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.button.MaterialButton button,
      com.google.android.material.button.MaterialButton nextButton,
      androidx.appcompat.widget.AppCompatImageView imageViewLogo,
      android.widget.LinearLayout linearContent,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      androidx.appcompat.widget.AppCompatTextView textViewPageLabel,
      android.widget.TextView textViewWhySelectusTitle,
      androidx.viewpager2.widget.ViewPager2 viewPager, android.view.View include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = button;
    this.buttonNext = nextButton;
    this.progressIndicator = progressIndicator;
    this.pageLabel = textViewPageLabel;
    this.viewPager = viewPager;
  }

  /**
   * Takes a boxed Integer, so null can reach the implementation.
   */
  public abstract void setPageIndex(Integer pageIndex);

  public abstract void setSignupViewModel(SignupViewModel signupViewModel);
}
