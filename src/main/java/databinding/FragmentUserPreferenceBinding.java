/*
 * Holds the preference list's root, list and back button, built in one step by inflate. The fields
 * are final, so each new inflation needs a new binding object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_user_preference (the list of search preferences).
 */
public final class FragmentUserPreferenceBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialButton buttonBack;

  private FragmentUserPreferenceBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      MaterialButton buttonBack) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.buttonBack = buttonBack;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_user_preference and fetches the list and the button from the returned view
   * by id. The cast in the constructor call requires that view to be a ConstraintLayout, or a
   * ClassCastException is thrown.
   */
  public static FragmentUserPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_preference, parent, attachToParent);
    return new FragmentUserPreferenceBinding((ConstraintLayout) root, root.findViewById(R.id.recyclerView),
        root.findViewById(R.id.buttonBack));
  }
}
