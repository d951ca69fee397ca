/*
 * Recycler view holder for a profile's general-info card, backed by an AudioPlayerBinding. bind
 * pushes the texts into the binding and shows or hides the audio player. It also stores the two
 * callbacks in fields that the more button's popup menu reads when an item is tapped.
 */
package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AudioPlayerBinding;

import kotlin.Unit;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
     public final AudioPlayerBinding binding;
     public static final int defaultViewType = 0;

     public SectionViewHolder(AudioPlayerBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
     }

     /**
      * Replaced on every bind. The menu listener reads these fields at click time, so a recycled
      * holder runs the callbacks from its latest bind.
      */
     public kotlin.jvm.functions.Function0<Unit> otherItems;
     public kotlin.jvm.functions.Function0<Unit> items;

     /**
      * Fills the general-info card: name and age on the name row, the city, the profile's own voice
      * message (hidden when the like's voice message is shown above it); the more button opens the
      * report-or-block menu, report runs otherItems and block runs items.
      */
     public final void bind(String firstName, int age, String gender, String city, String audioMessage,
               boolean hasLikeVoiceMessage, kotlin.jvm.functions.Function0<Unit> onReport,
               kotlin.jvm.functions.Function0<Unit> onBlock) {
          this.otherItems = onReport;
          this.items = onBlock;
          binding.setFirstName(firstName);
          binding.setAge(age);
          binding.setCity(city);
          com.solvefen.mobile.android.customViews.AudioPlayer player =
                    binding.getRoot().findViewById(com.solvefen.mobile.android.R.id.audioPlayer);
          // For example, a set audioMessage with hasLikeVoiceMessage true gives GONE. A null
          // message gives GONE whatever the flag is.
          player.setVisibility(hasLikeVoiceMessage || audioMessage == null ? android.view.View.GONE : android.view.View.VISIBLE);
          // The source is set whenever a message exists, even when the player was just hidden.
          if (audioMessage != null) {
               player.setFileAndSource(audioMessage, com.solvefen.mobile.android.customViews.AudioPlayer.Source.REMOTE);
          }
          binding.buttonMore.setOnClickListener(view -> {
               androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
               menu.inflate(com.solvefen.mobile.android.R.menu.menu_report_or_block);
               menu.setOnMenuItemClickListener(item -> {
                    (item.getItemId() == com.solvefen.mobile.android.R.id.menu_report ? otherItems : items).invoke();
                    return true;
               });
               menu.show();
          });
          // Applies the binding's pending values now rather than waiting for the next frame.
          binding.executePendingBindings();
     }
}
