package app.ui.viewholder;

import com.google.android.material.tabs.TabLayout;
import com.solvefen.mobile.android.R;

import app.onboarding.SelectedHobbyAdapter;

import java.util.List;

/**
 * Gives the selected tab the medium font and unselected tabs the light font, keyed by tab index d.
 */
public final class TabFontListener implements TabLayout.OnTabSelectedListener {
     public final ProfileSectionTabs owner;

     @Override
     public void onTabSelected(TabLayout.Tab tab) {
          if (tab != null) {
               ProfileSectionTabs.setTabFont(this.owner, R.font.geomanist_medium, tab.d);
          }
     }

     @Override
     public void onTabUnselected(TabLayout.Tab tab) {
          if (tab != null) {
               ProfileSectionTabs.setTabFont(this.owner, R.font.geomanist_light, tab.d);
          }
     }

     @Override
     public void onTabReselected(TabLayout.Tab tab) {
          if (tab != null) {
               ProfileSectionTabs.setTabFont(this.owner, R.font.geomanist_medium, tab.d);

               ProfileSectionTabs owner=this.owner;

               // The first tab shows the first list, any other tab the second one.
               SelectedHobbyAdapter adapter;
               List<String> items;
               // Both branches use the same adapter; only the list changes, so every index other
               // than 0 shows otherList.
               if (tab.d == 0) {
                    adapter = owner.adapter;
                    items = owner.items;
               } else {
                    adapter = owner.adapter;
                    items = owner.otherItems;
               }
               adapter.setSelectedHobbies (items);
          }
     }

     public TabFontListener(ProfileSectionTabs owner) {
         this.owner = owner;
     }
}
