/*
 * Inflates fragment_edit_profile and keeps its root, cast to ConstraintLayout, and its recycler
 * view as fields. The recycler view is taken from a plain findViewById lookup by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_edit_profile (the list of profile fields on the edit tab).
 */
public final class FragmentEditProfileBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private FragmentEditProfileBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed straight to the inflater.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, attachToParent);
    return new FragmentEditProfileBinding((ConstraintLayout) root, root.findViewById(R.id.recyclerView));
  }
}
