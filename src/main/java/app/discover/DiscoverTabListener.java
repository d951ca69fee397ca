package app.discover;

import androidx.viewpager2.widget.ViewPager2;

import viewbinding.FragmentDiscoverBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.discover.DiscoverFragment;

/**
 * Tab listener that gives the selected tab the medium font and an unselected tab the light font.
 * Selecting a tab also moves the pager to it.
 */
public final class DiscoverTabListener implements TabLayout.OnTabSelectedListener {
    public final DiscoverFragment fragment;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A null tab is ignored, so no font or page change happens for it.
        if (tab == null) return;
        DiscoverFragment.setTabTypeface(fragment, R.font.geomanist_medium, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab == null) return;
        DiscoverFragment.setTabTypeface(fragment, R.font.geomanist_light, tab.getPosition());
    }

    /**
     * Selecting a tab applies the selected font and scrolls the pager to the tab's position
     * with smooth scrolling.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null) return;
        DiscoverFragment.setTabTypeface(fragment, R.font.geomanist_medium, tab.getPosition());
        FragmentDiscoverBinding binding = fragment.binding;
        ((ViewPager2) binding.viewPager).setCurrentItem(tab.getPosition(), true);
    }

    public DiscoverTabListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
