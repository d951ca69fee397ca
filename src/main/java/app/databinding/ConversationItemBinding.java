/*
 * Holds the views of one conversation-list row for direct access. Nothing is looked up or checked
 * here, so the caller finds each view first and passes it in. The binding keeps no other state,
 * and it does nothing of its own. getRoot fulfils the ViewBinding contract by returning the
 * SwipeRevealLayout given as rootView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of item_conversation, one row of the conversation list; built by
 * ConversationListAdapter.onCreateViewHolder from the row's views.
 */
public final class ConversationItemBinding implements ViewBinding {
    @NonNull public final SwipeRevealLayout rootView;
    @NonNull public final MaterialButton buttonDelete;
    @NonNull public final AppCompatImageView imageViewMessageIcon;
    @NonNull public final AppCompatImageView imageViewProfile;
    @NonNull public final ConstraintLayout layoutContents;
    @NonNull public final LinearLayoutCompat linearInfo;
    @NonNull public final LinearLayoutCompat linearLastMessage;
    /**
     * Same type as rootView; the constructor keeps whatever the caller passes for each, whether
     * that is one view or two.
     */
    @NonNull public final SwipeRevealLayout swipeRevealLayout;
    @NonNull public final AppCompatTextView textViewAddress;
    @NonNull public final AppCompatTextView textViewAge;
    @NonNull public final AppCompatTextView textViewDate;
    @NonNull public final AppCompatTextView textViewMessage;
    @NonNull public final AppCompatTextView textViewName;
    @NonNull public final View viewDivider;

    /**
     * Arguments are matched by position only. Five AppCompatTextView parameters sit together, as
     * do two LinearLayoutCompat, so a swapped pair still compiles and shows up only as wrong
     * content in the row.
     */
    public ConversationItemBinding(SwipeRevealLayout rootView, MaterialButton buttonDelete, AppCompatImageView imageViewMessageIcon,
            AppCompatImageView imageViewProfile, ConstraintLayout layoutContents, LinearLayoutCompat linearInfo,
            LinearLayoutCompat linearLastMessage, SwipeRevealLayout swipeRevealLayout, AppCompatTextView textViewAddress,
            AppCompatTextView textViewAge, AppCompatTextView textViewDate, AppCompatTextView textViewMessage,
            AppCompatTextView textViewName, View viewDivider) {
        // Plain assignment, one field per parameter; no view is copied or wrapped.
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.imageViewMessageIcon = imageViewMessageIcon;
        this.imageViewProfile = imageViewProfile;
        this.layoutContents = layoutContents;
        this.linearInfo = linearInfo;
        this.linearLastMessage = linearLastMessage;
        this.swipeRevealLayout = swipeRevealLayout;
        this.textViewAddress = textViewAddress;
        this.textViewAge = textViewAge;
        this.textViewDate = textViewDate;
        this.textViewMessage = textViewMessage;
        this.textViewName = textViewName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        // Returns the stored rootView, not swipeRevealLayout.
        return rootView;
    }
}
