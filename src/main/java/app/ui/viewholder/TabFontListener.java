/*
 * Tab listener that gives the selected tab's label the medium font and the deselected one the
 * light font, through TabViewHolder.applyTabTypeface. It also swaps the hobby list shown by the
 * owner's adapter. Selecting and reselecting a tab run the same code.
 */
package app.ui.viewholder;

import com.google.android.material.tabs.TabLayout;
import com.solvefen.mobile.android.R;

import app.onboarding.SelectedHobbyAdapter;

import java.util.List;

public final class TabFontListener implements TabLayout.OnTabSelectedListener {
     public final TabViewHolder owner;

     @Override
     public void onTabSelected(TabLayout.Tab tab) {
          if (tab != null) {
               // Selection delegates to reselection, so both set the font and reload the list.
               onTabReselected(tab);
          }
     }

     @Override
     public void onTabUnselected(TabLayout.Tab tab) {
          if (tab != null) {
               TabViewHolder.applyTabTypeface(this.owner, R.font.geomanist_light, tab.getPosition());
          }
     }

     @Override
     public void onTabReselected(TabLayout.Tab tab) {
          if (tab != null) {
               TabViewHolder.applyTabTypeface(this.owner, R.font.geomanist_medium, tab.getPosition());

               TabViewHolder owner=this.owner;

               // The first tab shows the first list, any other tab the second one.
               SelectedHobbyAdapter adapter;
               List<String> items;
               // Position 0 loads tags and any other position loads selectedTags, into the same
               // adapter. Tab 2, for example, shows selectedTags.
               if (tab.getPosition() == 0) {
                    adapter = owner.adapter;
                    items = owner.tags;
               } else {
                    adapter = owner.adapter;
                    items = owner.selectedTags;
               }
               adapter.setSelectedHobbies (items);
          }
     }

     public TabFontListener(TabViewHolder owner) {
         this.owner = owner;
     }
}
