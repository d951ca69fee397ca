/*
 * Recycler view holder that keeps the AudioPlayerBinding3 whose root view it holds, for the
 * adapter to fill.
 */
package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AudioPlayerBinding3;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AudioPlayerBinding3 binding;

    public ItemViewHolder(AudioPlayerBinding3 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
