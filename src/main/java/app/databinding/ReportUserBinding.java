/*
 * Declares the bound views and bindable view model of a report-user screen: primary and secondary
 * buttons, a circular loading indicator and a recycler view. The view model is a public @Bindable
 * field set through an abstract setter. The static inflate method inflates the
 * fragment_report_user layout through DataBindingUtil, which returns the binding for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel;

public abstract class ReportUserBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ReportUserViewModel viewModel;

  /**
   * A subclass must pass views in the parameter order shown so they land in the matching final
   * fields.
   */
  public ReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView imageView,
      CircularProgressIndicator loadingIndicator, RecyclerView recyclerView,
      AppCompatTextView textViewDescription, AppCompatTextView textViewIntro,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReportUserViewModel viewModel);

  /**
   * attachToRoot decides whether the inflated view is added to root as a child; otherwise root
   * only supplies layout parameters.
   */
  public static ReportUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvefen.mobile.android.R.layout.fragment_report_user, root, attachToRoot);
  }
}
