/*
 * Click handler for the conversation screen whose action is fixed by the type code given at
 * construction. Code 0 opens a report-or-block popup menu on the option button. Code 1 sends the
 * typed text through the view model and then hides the keyboard. Any other code opens the camera,
 * or asks for camera permission first.
 */
package app.chat;

import android.content.pm.PackageManager;
import android.content.Context;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.PopupMenu;

import app.databinding.FragmentConversationBinding;

import util.AppUtils;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import androidx.appcompat.view.SupportMenuInflater;

public final class ActionClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; values other than 0 and 1 all reach the camera branch.
     */
    public final int type;
    public final ConversationFragment fragment;

    public ActionClickListener(ConversationFragment conversationFragment, int type) {
        this.type = type;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        InputMethodManager inputMethodManager;
        switch(this.type) {
            case 0:
                ConversationFragment conversationFragment = this.fragment;
                // requireContext below throws if the fragment is no longer attached, so this
                // branch needs a live fragment.
                Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                Context context = conversationFragment.requireContext();
                FragmentConversationBinding binding = conversationFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // The popup is anchored on binding.buttonOption and filled from
                // menu_report_or_block; item selections go to a ConversationDispatcher built with
                // the fragment and 12.
                PopupMenu popupMenu = new PopupMenu(context, binding.buttonOption);
                new SupportMenuInflater(context).inflate(R.menu.menu_report_or_block, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new ConversationDispatcher(conversationFragment, 12));
                // Showing the popup fails when the anchor view is not attached.
                popupMenu.show();
                return;
            case 1:
                ConversationFragment conversationFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(conversationFragment2, "this$0");
                FragmentConversationBinding binding2 = conversationFragment2.getBinding();
                Intrinsics.checkNotNull(binding2);
                Editable text = binding2.editTextMessage.getText();
                // Only a null Editable skips the send; an empty field still sends an empty string,
                // and the keyboard is hidden in both cases.
                if (text != null) {
                    String textMessage = text.toString();
                    ConversationViewModel viewModel = conversationFragment2.getViewModel();
                    Conversation conversation = conversationFragment2.conversation;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(conversation, "convo");
                    Intrinsics.checkNotNullParameter(textMessage, "textMessage");
                    // loading and sending are both set to true before sendTextMessage is called,
                    // so observers see the busy state before the send begins.
                    Boolean bool = Boolean.TRUE;
                    viewModel.loading.setValue(bool);
                    viewModel.sending.setValue(bool);
                    viewModel.sendTextMessage(conversation, textMessage);
                }
                // getContext returns null for a detached fragment; a null context or a service
                // that is not an InputMethodManager skips hiding the keyboard without error.
                Context context2 = conversationFragment2.getContext();
                Object inputService = context2 != null ? context2.getSystemService("input_method") : null;
                if (!(inputService instanceof InputMethodManager)) {
                    inputMethodManager = null;
                } else {
                    inputMethodManager = (InputMethodManager) inputService;
                }
                if (inputMethodManager != null) {
                    FragmentConversationBinding binding3 = conversationFragment2.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    // The message field's window token identifies which window loses the soft
                    // keyboard; flags 0 apply no extra conditions.
                    inputMethodManager.hideSoftInputFromWindow(binding3.editTextMessage.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                ConversationFragment conversationFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(conversationFragment3, "this$0");
                // With CAMERA granted the camera opens directly; otherwise only the permission
                // request is launched and this click opens nothing.
                if (ContextCompat.checkSelfPermission(conversationFragment3.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    conversationFragment3.openCamera();
                    return;
                } else {
                    conversationFragment3.mediaPermissionLauncher.launch("android.permission.CAMERA", null);
                    return;
                }
        }
    }
}
