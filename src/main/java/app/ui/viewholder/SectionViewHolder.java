package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AudioPlayerBinding;

import yc.e_2;

/**
 * Holds one inflated binding; its root becomes the item view given to RecyclerView.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
     public final AudioPlayerBinding binding;
     public static final int defaultViewType = 0;

     public SectionViewHolder(AudioPlayerBinding binding) {
          super(binding.root);
          this.binding = binding;
     }

     /**
      * Two element lists kept next to the binding for the section's content.
      */
     public fd.a_2<e_2> otherItems;
     public fd.a_2<e_2> items;
}
