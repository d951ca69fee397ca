package report;

import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;

/**
 * Injects the dependencies of {@link ReportUserFragment}.
 */
public interface ReportUserFragmentInjector {
  /**
   * Implemented by the generated fragment component; called once from HiltFragmentBase.inject().
   */
  void inject(ReportUserFragment reportUserFragment);
}
