/*
 * Keeps the home screen's root, bottom navigation and section pager together, so callers pass one
 * object instead of three views.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the home screen (layout fragment_home): the section pager and the bottom
 * navigation.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    /**
     * Stores the given views; the caller looks them up, and a null is not rejected.
     */
    public FragmentHomeBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }
}
