/*
 * Drives a RecyclerView chat conversation. getItemViewType maps each Message in the shared
 * messages list to an ItemType, using its type string and whether it is from the current user.
 * onCreateViewHolder inflates and checks the matching layout, and onBindViewHolder fills in text,
 * voice, photo or date content plus the like and delete controls. Own messages get a swipe row
 * whose open state viewBinder keys by message id, while other users' messages toggle likes through
 * a double tap that only calls onLikeToggled. addMessages and updateDateSeparators edit the same
 * list in place and report every insert and removal, keeping separators as ordinary Message
 * entries of type separator placed before the first message of their day.
 */
package com.solvefen.mobile.android.features.main.chat.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.internals.enums.DateFormat;
import com.solvefen.mobile.android.internals.enums.MessageType;

import viewbindings.MessageDateSeparatorBinding;

import app.ui.handlers.ClickHandler;

import utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ViewBinderHelper viewBinder = new ViewBinderHelper();

    {
        // Only one own-message row can have its delete action swiped open at a time.
        viewBinder.setOpenOnlyOne(true);
    }

    /**
     * Positions and view types are read straight from this list, so code that edits or replaces it
     * outside addMessages and updateDateSeparators must send its own RecyclerView change
     * notifications.
     */
    public List<Message> messages = new ArrayList<>();
    /**
     * Receives the requested new liked state and the message; the adapter never changes the
     * message's liked flag itself, so the row changes only once the list is updated and rebound.
     */
    public Function2<? super Boolean, ? super Message, Unit> onLikeToggled;
    public Function1<? super Message, Unit> onMessageClick;

    /**
     * The int codes are what RecyclerView stores as view types, and onCreateViewHolder finds the
     * constant again by its code, so codes must stay unique.
     */
    public enum ItemType {
        DATE_SEPARATOR(0),
        TEXT_RIGHT(1),
        TEXT_LEFT(2),
        VOICE_RIGHT(3),
        VOICE_LEFT(4),
        PHOTO_RIGHT(5),
        PHOTO_LEFT(6);

        public final int viewType;

        ItemType(int viewType) {
            this.viewType = viewType;
        }
    }

    /**
     * One holder class serves both sides because the left and right text layouts share these three
     * child ids.
     */
    public final class TextMessageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView messageText;
        public final AppCompatTextView dateText;
        public final AppCompatImageView likeImage;

        public TextMessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.textViewMessage);
            dateText = itemView.findViewById(R.id.textViewDate);
            likeImage = itemView.findViewById(R.id.imageViewLike);
        }
    }

    /**
     * Shared by both voice layouts, which have the same audioPlayer, date and like ids.
     */
    public final class VoiceMessageViewHolder extends RecyclerView.ViewHolder {
        public final AudioPlayer audioPlayer;
        public final AppCompatTextView dateText;
        public final AppCompatImageView likeImage;

        public VoiceMessageViewHolder(View itemView) {
            super(itemView);
            audioPlayer = itemView.findViewById(R.id.audioPlayer);
            dateText = itemView.findViewById(R.id.textViewDate);
            likeImage = itemView.findViewById(R.id.imageViewLike);
        }
    }

    /**
     * Shared by both photo layouts, which have the same photo, date and like ids.
     */
    public final class PhotoMessageViewHolder extends RecyclerView.ViewHolder {
        public final ShapeableImageView photoImage;
        public final AppCompatTextView dateText;
        public final AppCompatImageView likeImage;

        public PhotoMessageViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.imageViewPhotoMessage);
            dateText = itemView.findViewById(R.id.textViewDate);
            likeImage = itemView.findViewById(R.id.imageViewLike);
        }
    }

    /**
     * Wraps a binding built by hand in onCreateViewHolder from the checked date view.
     */
    public final class DateSeparatorViewHolder extends RecyclerView.ViewHolder {
        public final MessageDateSeparatorBinding binding;

        public DateSeparatorViewHolder(MessageDateSeparatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Detects a double tap on one view: each click records its time, and a click less than 300 ms
     * after the previous one fires onDoubleClick.
     */
    public abstract class DoubleClickListener implements View.OnClickListener {
        public long lastClickTime;

        @Override
        public void onClick(View view) {
            long clickTime = System.currentTimeMillis();
            // Example: clicks at 1000 ms and 1250 ms are 250 ms apart, so the second fires, while
            // a third at 1600 ms is 350 ms later and does not; lastClickTime starts at 0, so a
            // first click never fires.
            if (clickTime - lastClickTime < 300L) { // 300ms为双击时间间隔
                onDoubleClick(view);
            }
            // Updated after every click, including one that fired, so three taps 200 ms apart fire
            // twice.
            lastClickTime = clickTime;
        }

        public abstract void onDoubleClick(View view);
    }

    /**
     * Finds the MessageType whose raw value equals the message's type string by linear scan, then
     * picks the left or right variant by isFromMe. A string matching no constant, or a constant
     * other than PHOTO, VOICE or SEPARATOR, falls back to a text bubble. For example, an own
     * message matching PHOTO yields PHOTO_RIGHT, code 5, while a separator ignores the sender
     * side.
     */
    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        MessageType type = null;
        for (MessageType candidate : MessageType.values()) {
            if (Objects.equals(candidate.getRawValue(), message.getType())) {
                type = candidate;
                break;
            }
        }
        boolean isFromMe = message.isFromMe();
        ItemType itemType;

        if (type == null) {
            itemType = isFromMe ? ItemType.TEXT_RIGHT : ItemType.TEXT_LEFT;
        } else {
            switch (type) {
                default:
                    itemType = isFromMe ? ItemType.TEXT_RIGHT : ItemType.TEXT_LEFT;
                    break;
                case PHOTO:
                    itemType = isFromMe ? ItemType.PHOTO_RIGHT : ItemType.PHOTO_LEFT;
                    break;
                case VOICE:
                    itemType = isFromMe ? ItemType.VOICE_RIGHT : ItemType.VOICE_LEFT;
                    break;
                case SEPARATOR:
                    itemType = ItemType.DATE_SEPARATOR;
                    break;
            }
        }

        return itemType.viewType;
    }

    // Throws like a generated view binding when the inflated layout lacks a required child view
    private static void requireChildView(View view, int id) {
        if (ViewBindings.findChildViewById(view, id) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    /**
     * Maps the code back to an ItemType, treating an unknown code as a date separator, then
     * inflates the matching layout without attaching it to parent. Every child id the holder or
     * onBindViewHolder later looks up is checked first, so a broken layout fails here with the
     * missing id's resource name rather than at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemType type = null;
        for (ItemType candidate : ItemType.values()) {
            if (candidate.viewType == viewType) {
                type = candidate;
                break;
            }
        }
        if (type == null) type = ItemType.DATE_SEPARATOR;

        return switch (type) {
            case TEXT_RIGHT -> {
                // Own-message layouts need a SwipeRevealLayout root and a buttonDelete child, both
                // used by onBindViewHolder; the cast throws ClassCastException if the root is any
                // other view.
                View view = inflater.inflate(R.layout.item_message_text_right, parent, false);
                requireChildView(view, R.id.buttonDelete);
                requireChildView(view, R.id.imageViewLike);
                var root = (SwipeRevealLayout) view;
                requireChildView(view, R.id.textViewDate);
                requireChildView(view, R.id.textViewMessage);
                yield new TextMessageViewHolder(root);
            }
            case TEXT_LEFT -> {
                // Layouts for other users' messages have a ConstraintLayout root and no delete
                // button.
                View view = inflater.inflate(R.layout.item_message_text_left, parent, false);
                requireChildView(view, R.id.imageViewLike);
                requireChildView(view, R.id.textViewDate);
                requireChildView(view, R.id.textViewMessage);
                yield new TextMessageViewHolder((ConstraintLayout) view);
            }
            case PHOTO_RIGHT -> {
                View view = inflater.inflate(R.layout.item_message_photo_right, parent, false);
                requireChildView(view, R.id.buttonDelete);
                requireChildView(view, R.id.imageViewLike);
                requireChildView(view, R.id.imageViewPhotoMessage);
                var root = (SwipeRevealLayout) view;
                requireChildView(view, R.id.textViewDate);
                yield new PhotoMessageViewHolder(root);
            }
            case PHOTO_LEFT -> {
                View view = inflater.inflate(R.layout.item_message_photo_left, parent, false);
                requireChildView(view, R.id.imageViewLike);
                requireChildView(view, R.id.imageViewPhotoMessage);
                requireChildView(view, R.id.textViewDate);
                yield new PhotoMessageViewHolder((ConstraintLayout) view);
            }
            case VOICE_RIGHT -> {
                View view = inflater.inflate(R.layout.item_message_voice_right, parent, false);
                requireChildView(view, R.id.audioPlayer);
                requireChildView(view, R.id.buttonDelete);
                requireChildView(view, R.id.imageViewLike);
                var root = (SwipeRevealLayout) view;
                requireChildView(view, R.id.textViewDate);
                yield new VoiceMessageViewHolder(root);
            }
            case VOICE_LEFT -> {
                View view = inflater.inflate(R.layout.item_message_voice_left, parent, false);
                requireChildView(view, R.id.audioPlayer);
                requireChildView(view, R.id.imageViewLike);
                requireChildView(view, R.id.textViewDate);
                yield new VoiceMessageViewHolder((ConstraintLayout) view);
            }
            case DATE_SEPARATOR -> {
                View view = inflater.inflate(R.layout.item_message_date_separator, parent, false);
                // Checked by hand here because the binding takes the found view directly as its
                // argument.
                AppCompatTextView textViewDate = ViewBindings.findChildViewById(view, R.id.textViewDate);
                if (textViewDate == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.textViewDate)));
                }
                var binding = new MessageDateSeparatorBinding((ConstraintLayout) view, textViewDate);
                yield new DateSeparatorViewHolder(binding);
            }
        };
    }

    /**
     * Chooses the branch by the holder's concrete class, which onCreateViewHolder fixed from the
     * item type. Every branch derives its time or date text from getCreatedAt, so each message
     * needs a creation timestamp.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Message message = messages.get(position);
        if (holder instanceof TextMessageViewHolder vh) {
            vh.messageText.setText(message.getText());

            // Format and display the date dynamically
            var messageDate = message.getCreatedAt().toDate();
            vh.dateText.setText(Utils.formatTime(messageDate));

            // Own messages show the icon only when liked, and always as the solid image. For other
            // users' messages the icon's visibility is never changed here; only the solid or
            // hollow image is switched.
            if (message.isFromMe() && message.getLiked()) {
                vh.likeImage.setImageResource(R.drawable.ic_like_solid);
                Utils.setVisible(vh.likeImage, true);
            } else if (message.isFromMe() && !message.getLiked()) {
                Utils.setVisible(vh.likeImage, false);
            } else {
                vh.likeImage.setImageResource(message.getLiked() ? R.drawable.ic_like_solid : R.drawable.ic_like_hollow);
            }
        } else if (holder instanceof VoiceMessageViewHolder vh) {
            // Set on every bind so a recycled player gets this message's URL; a message without a
            // voice payload passes null.
            vh.audioPlayer.setFileAndSource(
                    message.getVoiceMessage() == null ? null : message.getVoiceMessage().getUrl(),
                    AudioPlayer.Source.REMOTE);

            // Format and display the date dynamically
            var messageDate = message.getCreatedAt().toDate();
            vh.dateText.setText(Utils.formatTime(messageDate));
            if (message.isFromMe() && message.getLiked()) {
                vh.likeImage.setImageResource(R.drawable.ic_like_solid);
                Utils.setVisible(vh.likeImage, true);
            } else if (message.isFromMe() && !message.getLiked()) {
                Utils.setVisible(vh.likeImage, false);
            } else {
                vh.likeImage.setImageResource(message.getLiked() ? R.drawable.ic_like_solid : R.drawable.ic_like_hollow);
            }
        } else if (holder instanceof PhotoMessageViewHolder vh) {
            String photoUrl = message.getPhotoMessage() == null ? null : message.getPhotoMessage().getUrl();
            // Glide loads the bitmap with a 60 second timeout and hands the holder to
            // ResizeImageListener; without a URL the image is cleared so a recycled holder does
            // not keep the previous photo.
            if (photoUrl != null) {
                Glide.with(vh.itemView.getContext())
                        .asBitmap()
                        .load(photoUrl)
                        .timeout(60_000)
                        .listener(new ResizeImageListener(vh))
                        .into(vh.photoImage);
            } else {
                vh.photoImage.setImageDrawable(null);
            }
            // Format and display the date dynamically
            var messageDate = message.getCreatedAt().toDate();
            vh.dateText.setText(Utils.formatTime(messageDate));
            if (message.isFromMe() && message.getLiked()) {
                vh.likeImage.setImageResource(R.drawable.ic_like_solid);
                Utils.setVisible(vh.likeImage, true);
            } else if (message.isFromMe() && !message.getLiked()) {
                Utils.setVisible(vh.likeImage, false);
            } else {
                vh.likeImage.setImageResource(message.getLiked() ? R.drawable.ic_like_solid : R.drawable.ic_like_hollow);
            }
        } else if (holder instanceof DateSeparatorViewHolder vh) {
            // Shows only the day, in the same DATE_SEPARATOR format that updateDateSeparators uses
            // to group messages.
            vh.binding.textViewDate.setText(
                    Utils.formatDate(message.getCreatedAt().toDate(), DateFormat.DATE_SEPARATOR)
            );
        }
        // Only own messages get the delete button, whose ClickHandler receives this adapter and
        // the message.
        if (message.isFromMe()) {

            var btnDelete = (MaterialButton) holder.itemView.findViewById(R.id.buttonDelete);
            btnDelete.setOnClickListener(new ClickHandler(this, message));

            var swipeLayout = (SwipeRevealLayout) holder.itemView.findViewById(R.id.swipeRevealLayout);
            // A row without a view carrying the swipeRevealLayout id returns here without any
            // swipe state being bound.
            if (swipeLayout == null) return;

            // Keying by message id lets viewBinder restore the open or closed state when a
            // recycled view is bound to this message again.
            viewBinder.bind(swipeLayout, message.getId());
        }
        // Double tap to like is wired only for other users' messages; separators and own messages
        // return before it.
        if (holder instanceof com.solvefen.mobile.android.features.main.chat.conversation.MessageListAdapter.DateSeparatorViewHolder || message.isFromMe())
            return;

        // A fresh listener is attached on every bind, so the 300 ms window restarts after a
        // rebind; the callback gets the opposite of the current liked flag.
        holder.itemView.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                var cb = onLikeToggled;
                if (cb != null) {
                    cb.invoke(!message.getLiked(), message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // Inserts each message in front of the first existing message from the same day
    public final void addMessages(List<Message> newMessages) {
        // Scans the list from the top for the first entry on the same day and inserts the new
        // message right before it; a message whose day has no entry yet is not inserted. Example:
        // a separator for a day whose entries start at position 4 goes in at 4 and shifts them to
        // 5 onward. Each insert is reported at once so later scans and RecyclerView positions
        // agree.
        for (var message : newMessages) {
            int index = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (Utils.isSameDay(messages.get(i).getCreatedAt().toDate(), message.getCreatedAt().toDate())) {
                    index = i;
                    break;
                }
            }
            if (index < 0) continue;
            messages.add(index, message);
            notifyItemInserted(index);
        }
    }

    // Update existing date separators or add new ones
    public final void updateDateSeparators() {
        var dateFormat = DateFormat.DATE_SEPARATOR;

        // Phase one groups every entry, separators included, by its formatted day, and
        // LinkedHashMap keeps the groups in list order.
        Map<String, List<Message>> groupsToRemoveDateSeparators = new LinkedHashMap<>();
        for (Message item : messages) {
            String key = Utils.formatDate(item.getCreatedAt().toDate(), dateFormat);
            groupsToRemoveDateSeparators.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }

        // A separator that is alone in its day group has no messages left under it
        List<Message> separatorsToRemove = new ArrayList<>();
        for (List<Message> group : groupsToRemoveDateSeparators.values()) {
            if (group.size() == 1 && Objects.equals(group.get(0).getType(), "separator")) {
                separatorsToRemove.add(group.get(0));
            }
        }

        // Each index comes from a fresh scan after the previous removal, and each removal is
        // reported on its own.
        for (var separator : separatorsToRemove) {
            int index = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (Objects.equals(messages.get(i).getId(), separator.getId())) {
                    index = i;
                    break;
                }
            }
            if (index < 0) continue;
            messages.remove(index);
            notifyItemRemoved(index);
        }

        // Phase two rebuilds one separator per day from the remaining real messages. Its id is the
        // creation time in seconds of the day's first message in list order, and its timestamp is
        // that message's, so both change when a different message becomes first for the day.
        Map<String, List<Message>> groupedMessages = new LinkedHashMap<>();
        for (Message item : messages) {
            if (Objects.equals(item.getType(), "separator")) continue;
            String key = Utils.formatDate(item.getCreatedAt().toDate(), dateFormat);
            groupedMessages.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }

        List<Message> separators = new ArrayList<>(groupedMessages.size());
        for (List<Message> group : groupedMessages.values()) {
            var createdAt = group.get(0).getCreatedAt();
            separators.add(new Message(
                    String.valueOf(createdAt.getSeconds()),
                    "", "",
                    createdAt,
                    "separator",
                    false,
                    null, null,
                    null));
        }
        List<Message> currSeparators = new ArrayList<>();
        for (Message label : messages) {
            if (Objects.equals(label.getType(), "separator")) {
                currSeparators.add(label);
            }
        }
        // With no separators in the list yet, addMessages places all rebuilt ones and the
        // comparison phases are skipped.
        if (currSeparators.isEmpty()) {
            addMessages(separators);
            return;
        }
        // Phase three replaces an existing separator when the rebuilt one for its day carries a
        // different timestamp.
        for (Message currSeparator : currSeparators) {
            Message newSeparator = null;
            for (Message label : separators) {
                if (Utils.isSameDay(label.getCreatedAt().toDate(), currSeparator.getCreatedAt().toDate())) {
                    newSeparator = label;
                    break;
                }
            }
            // Separators for the same day with equal timestamps count as unchanged and the existing
            // separator stays where it is.
            if (newSeparator == null || newSeparator.getCreatedAt().equals(currSeparator.getCreatedAt()))
                continue;
            // Example: after addMessages puts message A ahead of the old separator, the list is
            // [A, old, B]; the rebuilt separator takes A's time, insertIndex is 0 and currIndex is
            // 1, so inserting gives [new, A, old, B] and removing index 2 drops old.
            int insertIndex = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (Utils.isSameDay(messages.get(i).getCreatedAt().toDate(), newSeparator.getCreatedAt().toDate())) {
                    insertIndex = i;
                    break;
                }
            }
            if (insertIndex < 0) continue;
            int currIndex = -1;
            for (int i = 0; i < messages.size(); i++) {
                if (Objects.equals(messages.get(i).getId(), currSeparator.getId())) {
                    currIndex = i;
                    break;
                }
            }
            // The insertion below shifts the current separator one position down
            int currRemoveIndex = currIndex + 1;
            if (currRemoveIndex < 0) continue;
            messages.add(insertIndex, newSeparator);
            messages.remove(currRemoveIndex);
            // Reported in the order the list changed: the insert, then the removal.
            notifyItemInserted(insertIndex);
            notifyItemRemoved(currRemoveIndex);
        }
        // Phase four adds, through addMessages, every rebuilt separator whose id is not in the
        // list yet, such as one for a day that had no separator before.
        List<Message> missingSeparators = new ArrayList<>();
        for (Message label : separators) {
            Message existing = null;
            for (Message message : messages) {
                if (Objects.equals(message.getId(), label.getId())) {
                    existing = message;
                    break;
                }
            }
            if (existing == null) {
                missingSeparators.add(label);
            }
        }
        addMessages(missingSeparators);
    }

    /**
     * Replaces any earlier like callback; with null, double taps do nothing because
     * onBindViewHolder checks for it.
     */
    public final void setOnMessageLiked(Function2<? super Boolean, ? super Message, Unit> onLikeToggled) {
        this.onLikeToggled = onLikeToggled;
    }

    /**
     * Replaces any earlier message click callback.
     */
    public final void setOnMessageClick(Function1<? super Message, Unit> onMessageClick) {
        this.onMessageClick = onMessageClick;
    }
}
