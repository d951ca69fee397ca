/*
 * RecyclerView adapter for a swipeable list of conversations. onCreateViewHolder inflates a row
 * and looks up each required child view, building a binding or throwing with the name of the first
 * missing view. onBindViewHolder fills the row from the conversation's profile, members and last
 * message, and attaches click listeners that call the adapter's callbacks. The public
 * conversations list is edited directly by other classes, which must send the matching notify
 * calls. moveToTop reorders entries by id.
 */
package chat.list;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.internals.enums.Gender;

import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;
import app.databinding.ConversationItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ConversationListAdapter extends RecyclerView.Adapter {
    /**
     * Keeps each row's swipe state keyed by conversation id, so the state survives view recycling.
     */
    public final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    /**
     * Every change to this list must be paired with a notify call, or the RecyclerView falls out
     * of step with it.
     */
    public final List<Conversation> conversations = new ArrayList<>();
    /**
     * The click listener skips these callbacks while they are null.
     */
    public Function1<? super Conversation, Unit> onItemClick;
    public Function1<? super Conversation, Unit> onDeleteClick;

    public ConversationListAdapter() {
        // Opening one row's swipe closes any other open row.
        this.viewBinderHelper.openOnlyOne = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ConversationViewHolder holder = (ConversationViewHolder) viewHolder;
        Conversation convo = conversations.get(i);
        final Context context = holder.itemView.getContext();
        // The id comes from the conversation's profile and is null when there is no profile.
        final String currentUserId;
        if (convo.getProfile() == null) {
            currentUserId = null;
        } else {
            currentUserId = convo.getProfile().getId();
        }
        final String toUserName;
        {
            // Picks the first member whose id matches. areEqual treats two nulls as equal, so with
            // no profile a member with a null id matches.
            SimpleProfile filteredProfile = null;
            for (SimpleProfile member : convo.getMembers()) {
                if (Intrinsics.areEqual(member.getId(), currentUserId)) {
                    filteredProfile = member;
                    break;
                }
            }
            // When no member matches or the member has no first name, "-" is shown.
            final String firstName = filteredProfile == null ? null : filteredProfile.getFirstName();
            if (firstName != null) {
                toUserName = firstName;
            } else {
                toUserName = "-";
            }
        }
        // The last message's sender says who sent it.
        final boolean isYou = Intrinsics.areEqual(convo.getLastMessage().getSender(), convo.getLoggedUser());

        holder.binding.textViewDate.setText(convo.getLastMessage().getDisplayDate());
        holder.binding.textViewName.setText(toUserName);
        {
            final SimpleProfile profile = convo.getProfile();
            // A missing profile is formatted as age 0.
            holder.binding.textViewAge.setText(String.format(context.getString(R.string.format_age),
                    profile == null ? (Object) 0 : profile.getAge()));
        }
        {
            final SimpleProfile profile = convo.getProfile();
            final String address = profile == null ? null : profile.getAddress();
            holder.binding.textViewAddress.setText(address != null ? address : "-");
        }
        {
            Drawable drawable = null;
            final SimpleProfile profile = convo.getProfile();
            if (profile != null) {
                final String rawGender = profile.getGender();
                Gender gender = null;
                // Linear search over the enum for a matching rawValue. When nothing matches,
                // gender stays null and no image is set.
                for (Gender value : Gender.values()) {
                    if (Intrinsics.areEqual(value.rawValue, rawGender)) {
                        gender = value;
                        break;
                    }
                }
                // Only the first two genders have an image.
                if (gender != null && gender.ordinal() == 0) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.img_gender_male_gradient);
                } else if (gender != null && gender.ordinal() == 1) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.img_gender_female_gradient);
                }
            }
            // A null drawable clears the image, so a recycled row never keeps the previous
            // conversation's picture.
            holder.binding.imageViewProfile.setImageDrawable(drawable);
        }

        // Message types by ordinal: 0 voice, 1 photo, 2 text.
        switch (convo.getLastMessage().getMessageType().ordinal()) {
            // Text messages show their own text and hide the type icon.
            case 2:
                holder.binding.textViewMessage.setText(convo.getLastMessage().getText());
                SnackbarHelper.setVisible(holder.binding.imageViewMessageIcon, false);
                break;
            case 0:
                // For others' messages the format is filled with toUserName, which can be "-" when
                // no name was found.
                if (!isYou) {
                    final String format = context.getString(R.string.format_voice_message);
                    final String text = String.format(format, toUserName);
                    holder.binding.textViewMessage.setText(text);
                } else {
                    holder.binding.textViewMessage.setText(context.getString(R.string.you_sent_a_voice_message));
                }
                SnackbarHelper.setVisible(holder.binding.imageViewMessageIcon, true);
                break;
            case 1:
                if (!isYou) {
                    final String format = context.getString(R.string.format_photo_message);
                    final String text = String.format(format, toUserName);
                    holder.binding.textViewMessage.setText(text);
                } else {
                    holder.binding.textViewMessage.setText(context.getString(R.string.you_sent_a_photo_message));
                }
                SnackbarHelper.setVisible(holder.binding.imageViewMessageIcon, true);
                break;
            // Any other ordinal shows a generic label with no icon.
            default:
                holder.binding.textViewMessage.setText(context.getString(R.string.unknown));
                SnackbarHelper.setVisible(holder.binding.imageViewMessageIcon, false);
                break;
        }

        // New listeners are set on every bind, so a recycled row stops pointing at the
        // conversation it showed before.
        holder.binding.layoutContents.setOnClickListener(new ConversationClickListener(this, convo, 0));
        holder.binding.buttonDelete.setOnClickListener(new ConversationClickListener(this, convo, 1));
        final SwipeRevealLayout layoutSwipe = holder.binding.swipeRevealLayout;
        // Restores this conversation's open or closed swipe state on the reused layout.
        this.viewBinderHelper.bind(layoutSwipe, convo.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation, parent, false);
        // Id of the view looked up last, reported when it is missing.
        int missingId = R.id.buttonDelete;
        // Each lookup runs only if the previous one succeeded, and missingId moves forward just
        // before each lookup.
        MaterialButton buttonDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonDelete);
        if (buttonDelete != null) {
            missingId = R.id.imageViewMessageIcon;
            AppCompatImageView imageViewMessageIcon =
                    (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewMessageIcon);
            if (imageViewMessageIcon != null) {
                missingId = R.id.imageViewProfile;
                AppCompatImageView imageViewProfile =
                        (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewProfile);
                if (imageViewProfile != null) {
                    missingId = R.id.layoutContents;
                    ConstraintLayout layoutContents =
                            (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutContents);
                    if (layoutContents != null) {
                        missingId = R.id.linearInfo;
                        LinearLayoutCompat linearInfo =
                                (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearInfo);
                        if (linearInfo != null) {
                            missingId = R.id.linearLastMessage;
                            LinearLayoutCompat linearLastMessage =
                                    (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linearLastMessage);
                            if (linearLastMessage != null) {
                                // The inflated root itself is the swipe layout, and the binding
                                // receives it both as root and as swipeRevealLayout.
                                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view;
                                missingId = R.id.textViewAddress;
                                AppCompatTextView textViewAddress =
                                        (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewAddress);
                                if (textViewAddress != null) {
                                    missingId = R.id.textViewAge;
                                    AppCompatTextView textViewAge =
                                            (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewAge);
                                    if (textViewAge != null) {
                                        missingId = R.id.textViewDate;
                                        AppCompatTextView textViewDate =
                                                (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewDate);
                                        if (textViewDate != null) {
                                            missingId = R.id.textViewMessage;
                                            AppCompatTextView textViewMessage =
                                                    (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.textViewMessage);
                                            if (textViewMessage != null) {
                                                missingId = R.id.textViewName;
                                                AppCompatTextView textViewName =
                                                        (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.textViewName);
                                                if (textViewName != null) {
                                                    missingId = R.id.viewDivider;
                                                    View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                                    if (viewDivider != null) {
                                                        ConversationItemBinding binding = new ConversationItemBinding(
                                                                swipeRevealLayout, buttonDelete, imageViewMessageIcon,
                                                                imageViewProfile, layoutContents, linearInfo,
                                                                linearLastMessage, swipeRevealLayout, textViewAddress,
                                                                textViewAge, textViewDate, textViewMessage,
                                                                textViewName, viewDivider);
                                                        return new ConversationViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds that lookup's id; for
        // example, a missing textViewAge reports its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * For each item, finds the first entry with the same id, removes it and inserts the new item
     * at position 0. Items not in the list are skipped. Since each one goes to the top in turn,
     * the last item ends up first: with [X, A, B] and input [A, B], the list becomes [A, X, B] and
     * then [B, A, X].
     */
    public final void moveToTop(List<Conversation> list) {
        for (Conversation item : list) {
            int i = -1, index = 0;
            for (Conversation convo : this.conversations) {
                if (Intrinsics.areEqual(convo.getId(), item.getId())) {
                    i = index;
                    break;
                } else {
                    index++;
                }
            }
            if (i >= 0) {
                this.conversations.remove(i);
                // The removal is reported before the insert so each notify matches the list's
                // state at that moment.
                notifyItemRemoved(i);
                this.conversations.add(0, item);
                notifyItemRangeInserted(0, 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * An inner class that holds the row's binding so onBindViewHolder reaches views without
     * further lookups.
     */
    final public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final ConversationItemBinding binding;

        public ConversationViewHolder(ConversationItemBinding v) {
            // The row's root view becomes the holder's itemView.
            super(v.rootView);
            binding = v;
        }
    }
}
