/*
 * Keeps a MyProfileUpdateFragment's tabs and view pager in step. Selecting a tab restyles its
 * label and moves the ViewPager2 to the same position with smooth scrolling, while unselecting
 * restyles the label with a different font. Reselection applies the same font as selection, so the
 * label keeps its selected look.
 */
package app.profile2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;

import kotlin.jvm.internal.Intrinsics;
import viewbinding.ProfileUpdateBinding;

public final class ProfileTabListener implements TabLayout.OnTabSelectedListener {

    public final MyProfileUpdateFragment fragment;

    public ProfileTabListener(MyProfileUpdateFragment myProfileUpdateFragment) {
        this.fragment = myProfileUpdateFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tab != null) {
            this.fragment.applyTabTypeface(R.font.geomanist_medium, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            this.fragment.applyTabTypeface(R.font.geomanist_light, tab.getPosition());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            this.fragment.applyTabTypeface(R.font.geomanist_medium, tab.getPosition());
            // Reads the fragment's binding at event time; checkNotNull throws if the binding is
            // null at that moment.
            ProfileUpdateBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((ViewPager2) binding.viewPager).setCurrentItem(tab.getPosition(), true);
        }
    }
}
