/*
 * Binds the profile update layout: bind looks up each child view by id once and keeps it in a
 * final field, and getRoot hands back the outer layout.
 */
package viewbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_my_profile_update (the edit / preview tabs of my profile).
 */
public final class ProfileUpdateBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton buttonBack;

  public final MaterialButton buttonCompleteProfile;

  public final LinearLayoutCompat linearCompleteProfile;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build one.
   */
  private ProfileUpdateBinding(LinearLayoutCompat rootView, MaterialButton buttonBack,
      MaterialButton buttonCompleteProfile, LinearLayoutCompat linearCompleteProfile,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCompleteProfile = buttonCompleteProfile;
    this.linearCompleteProfile = linearCompleteProfile;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ProfileUpdateBinding bind(View rootView) {
    // The root is cast to LinearLayoutCompat, so a layout whose outer view has another type throws
    // ClassCastException here; findViewById returns null for an id not under rootView, and that
    // null is stored as is.
    return new ProfileUpdateBinding((LinearLayoutCompat) rootView,
        rootView.findViewById(R.id.buttonBack), rootView.findViewById(R.id.buttonCompleteProfile),
        rootView.findViewById(R.id.linearCompleteProfile), rootView.findViewById(R.id.tabLayout),
        rootView.findViewById(R.id.viewPager));
  }
}
