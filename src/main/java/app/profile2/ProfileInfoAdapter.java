/*
 * Shows ProfileInfoItem entries in a RecyclerView using two row layouts: audio rows with a remote
 * audio player and text rows with a title and subtitle. getItemViewType turns each item's raw type
 * string into its hash, and onCreateViewHolder compares that hash with the AUDIO field's hash to
 * choose a layout. It then checks that every required child view exists before wrapping the row in
 * a binding. onBindViewHolder fills the holder according to its class and gives every row a
 * ClickHandler built with this adapter and the item.
 */
package app.profile2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileInfoItem;

import app.databinding.ItemUserPreferenceBinding;
import app.ui.handlers.ClickHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import itembinding.VoiceItemBinding;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class ProfileInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied; changes to the list show in the RecyclerView only after the
     * adapter is notified of them.
     */
    public final List<ProfileInfoItem> items;

    public Function1<? super ProfileInfoItem, Unit> onItemClicked;

    public final class AudioItemViewHolder extends RecyclerView.ViewHolder {
        public final VoiceItemBinding binding;

        public AudioItemViewHolder(VoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class TextItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemUserPreferenceBinding binding;

        public TextItemViewHolder(ItemUserPreferenceBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ProfileInfoAdapter(List<ProfileInfoItem> list) {
        // Throws a NullPointerException naming infoList at construction, instead of failing later
        // in getItemCount.
        Intrinsics.checkNotNullParameter(list, "infoList");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns a String hash as the view type; an item whose raw type equals AUDIO's raw string
        // gets exactly the number that onCreateViewHolder tests for.
        return this.items.get(i).getType().getRaw().hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProfileInfoItem profileInfoItem = this.items.get(i);
        // Branches on the holder class chosen in onCreateViewHolder; both branches use
        // getDisplayValue, as a remote file for audio rows and as subtitle text for text rows.
        if (holder instanceof AudioItemViewHolder) {
            AudioItemViewHolder audioItemViewHolder = (AudioItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(profileInfoItem, "item");
            ((AppCompatTextView) audioItemViewHolder.binding.textViewTitle).setText(profileInfoItem.getTitle());
            ((AudioPlayer) audioItemViewHolder.binding.audioPlayer).setFileAndSource(profileInfoItem.getDisplayValue(), AudioPlayer.Source.REMOTE);
        } else if (holder instanceof TextItemViewHolder) {
            TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(profileInfoItem, "item");
            textItemViewHolder.binding.textViewTitle.setText(profileInfoItem.getTitle());
            textItemViewHolder.binding.textViewSubtitle.setText(profileInfoItem.getDisplayValue());
        }
        // Set on every bind rather than at creation, so a recycled row's listener is replaced and
        // points at the item now at this position.
        holder.itemView.setOnClickListener(new ClickHandler(this, profileInfoItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only the AUDIO hash selects the voice layout; every other view type, including unknown
        // ones, falls through to the text layout.
        if (i == Profile.Field.AUDIO.getRaw().hashCode()) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            View view = from.inflate(R.layout.item_profile_info_voice, viewGroup, false);
            // id of the first required child view that is missing
            int missingId = R.id.audioPlayer;
            AudioPlayer audioPlayer = (AudioPlayer) ViewBindings.findChildViewById(view, R.id.audioPlayer);
            if (audioPlayer != null) {
                missingId = R.id.textViewTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
                if (appCompatTextView != null) {
                    missingId = R.id.viewDivider;
                    View divider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                    if (divider != null) {
                        // Casts the inflated root to ConstraintLayout, so the voice layout's root
                        // must be one.
                        return new AudioItemViewHolder(new VoiceItemBinding((ConstraintLayout) view, audioPlayer, appCompatTextView, divider));
                    }
                }
            }
            // Reached only when one of the three lookups returns null; getResourceName turns the
            // id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        View view2 = from2.inflate(R.layout.item_profile_info_text, viewGroup, false);
        // Uses the same pattern for the text row, checking four children in order: button,
        // subtitle, title and divider.
        int missingId = R.id.buttonNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.buttonNext);
        if (materialButton != null) {
            missingId = R.id.textViewSubtitle;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.textViewSubtitle);
            if (appCompatTextView2 != null) {
                missingId = R.id.textViewTitle;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.textViewTitle);
                if (appCompatTextView3 != null) {
                    missingId = R.id.viewDivider;
                    View divider = ViewBindings.findChildViewById(view2, R.id.viewDivider);
                    if (divider != null) {
                        return new TextItemViewHolder(new ItemUserPreferenceBinding((ConstraintLayout) view2, materialButton, appCompatTextView2, appCompatTextView3, divider, 0));
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; missingId names the first one that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
    }
}
