/*
 * Holds the discover screen's views as final fields, so screen code reaches the header, filter
 * button, tabs and pager without looking them up again.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the discover screen (layout fragment_discover): the header with the filter
 * button, the profiles/likes tabs and their pager.
 */
public final class FragmentDiscoverBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonFilter;
    public final ConstraintLayout linearHeader;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Stores the views exactly as given; the caller finds them, and nothing here rejects a null.
     */
    public FragmentDiscoverBinding(ConstraintLayout root, MaterialButton buttonFilter, ConstraintLayout linearHeader, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.buttonFilter = buttonFilter;
        this.linearHeader = linearHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
