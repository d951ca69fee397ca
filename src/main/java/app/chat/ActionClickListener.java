package app.chat;

import android.content.Context;
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.m0_2;

import app.databinding.ConversationBinding;

import app.lite.AppUtils;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel$sendTextMessage$1;

import compat.CompatHolder;

import coroutines.CoroutineContexts;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ViewBindings;

import menus.CompatMenuInflater;

/**
 * Click handler shared by three conversation buttons; type 0 opens the report or block menu, 1
 * sends the typed text, any other value opens the camera.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {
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
                int mode = ConversationFragment.MODE;
                Intrinsics.j(conversationFragment, "this$0");
                Context context = conversationFragment.p0();
                ConversationBinding binding = conversationFragment.binding;
                Intrinsics.g(binding);
                // The popup is anchored to the options button; its item listener is a
                // ConversationDispatcher built with 12.
                m0_2 popupMenu = new m0_2(context, binding.buttonOptions);
                new CompatMenuInflater(context).inflate(R.menu.menu_report_or_block, popupMenu.b);
                popupMenu.d = new ConversationDispatcher(conversationFragment, 12);
                // Showing the popup fails when the anchor view is not attached.
                if (popupMenu.c.f()) {
                    return;
                }
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            case 1:
                ConversationFragment conversationFragment2 = this.fragment;
                int mode2 = ConversationFragment.MODE;
                Intrinsics.j(conversationFragment2, "this$0");
                ConversationBinding binding2 = conversationFragment2.binding;
                Intrinsics.g(binding2);
                Editable text = binding2.editTextMessage.getText();
                // With null text nothing is sent, but the keyboard below is still hidden.
                if (text != null) {
                    String textMessage = text.toString();
                    ConversationViewModel viewModel = conversationFragment2.getViewModel();
                    Conversation conversation = conversationFragment2.conversation;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.j(conversation, "convo");
                    Intrinsics.j(textMessage, "textMessage");
                    Boolean bool = Boolean.TRUE;
                    viewModel.loading.j(bool);
                    viewModel.sending.j(bool);
                    // The send is handed to AppUtils.launch; the keyboard is hidden without
                    // waiting for it to finish.
                    AppUtils.launch(ViewBindings.scope(viewModel), CoroutineContexts.dispatcher, null, new ConversationViewModel$sendTextMessage$1(viewModel, conversation, textMessage, null), 2, null);
                }
                // The context can be null, or the service may not be an InputMethodManager; either
                // way the keyboard is left as it is.
                Context context2 = conversationFragment2.q();
                Object inputService = context2 != null ? context2.getSystemService("input_method") : null;
                if (!(inputService instanceof InputMethodManager)) {
                    inputMethodManager = null;
                } else {
                    inputMethodManager = (InputMethodManager) inputService;
                }
                if (inputMethodManager != null) {
                    ConversationBinding binding3 = conversationFragment2.binding;
                    Intrinsics.g(binding3);
                    inputMethodManager.hideSoftInputFromWindow(binding3.editTextMessage.getWindowToken(), 0);
                    return;
                }
                return;
            default:
                ConversationFragment conversationFragment3 = this.fragment;
                int mode3 = ConversationFragment.MODE;
                Intrinsics.j(conversationFragment3, "this$0");
                // A result of 0 means granted; otherwise this click only launches the permission
                // request and does not open the camera.
                if (CompatHolder.checkPermission(conversationFragment3.p0(), "android.permission.CAMERA") == 0) {
                    conversationFragment3.openCamera();
                    return;
                } else {
                    conversationFragment3.mediaPermissionLauncher.a("android.permission.CAMERA", null);
                    return;
                }
        }
    }
}
