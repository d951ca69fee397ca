/*
 * Holds the views of the page for three fun facts, each a category spinner paired with a comment
 * box, plus back and save buttons and a progress indicator. The private constructor is reached
 * only through inflate, which builds the layout and fills every field with a plain findViewById on
 * the new root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppCommentBox;
import com.solvefen.mobile.android.customViews.AppSpinner;

/**
 * View binding of fragment_modify_profile_fun_facts (three fun facts, each a category and a text).
 */
public final class FunFactsBinding {
  public final ConstraintLayout root;
  public final MaterialButton buttonBack;
  public final MaterialButton buttonSave;
  public final CircularProgressIndicator progressIndicator;
  public final AppSpinner spinnerFunFact1;
  public final AppSpinner spinnerFunFact2;
  public final AppSpinner spinnerFunFact3;
  public final AppCommentBox commentBoxFunFact1;
  public final AppCommentBox commentBoxFunFact2;
  public final AppCommentBox commentBoxFunFact3;

  /**
   * Lookups use findViewById with no check, so an id absent from the layout leaves its field null
   * instead of throwing; the cast requires the layout's top view to be a ConstraintLayout.
   */
  private FunFactsBinding(View root) {
    this.root = (ConstraintLayout) root;
    this.buttonBack = root.findViewById(R.id.buttonBack);
    this.buttonSave = root.findViewById(R.id.buttonSave);
    this.progressIndicator = root.findViewById(R.id.progressIndicator);
    this.spinnerFunFact1 = root.findViewById(R.id.spinnerFunFact1);
    this.spinnerFunFact2 = root.findViewById(R.id.spinnerFunFact2);
    this.spinnerFunFact3 = root.findViewById(R.id.spinnerFunFact3);
    this.commentBoxFunFact1 = root.findViewById(R.id.commentBoxFunFact1);
    this.commentBoxFunFact2 = root.findViewById(R.id.commentBoxFunFact2);
    this.commentBoxFunFact3 = root.findViewById(R.id.commentBoxFunFact3);
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static FunFactsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while parent still supplies layout params; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_modify_profile_fun_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FunFactsBinding(root);
  }
}
