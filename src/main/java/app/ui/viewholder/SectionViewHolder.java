package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AudioPlayerBinding;

import kotlin.Unit;

/**
 * Holds one inflated binding; its root becomes the item view given to RecyclerView.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {
     public final AudioPlayerBinding binding;
     public static final int defaultViewType = 0;

     public SectionViewHolder(AudioPlayerBinding binding) {
          super(binding.getRoot());
          this.binding = binding;
     }

     /**
      * Two element lists kept next to the binding for the section's content.
      */
     public kotlin.jvm.functions.Function0<Unit> otherItems;
     public kotlin.jvm.functions.Function0<Unit> items;
}
