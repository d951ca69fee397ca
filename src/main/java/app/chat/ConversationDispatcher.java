/*
 * Routes permission and launcher results, observed LiveData values and popup menu clicks back into
 * the conversation screen. Each instance is created with a kind code and the fragment;
 * onActivityResult uses codes 0, 1 and any other, onChanged uses 3 to 10 plus a default, and
 * onMenuItemClick ignores the code. The branches read and write fields of the fragment, its
 * binding, its message adapter and its view model, so the fragment's view and adapter must be set
 * up before values arrive. Several list branches write null back to the view model after applying
 * a list.
 */
package app.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.FragmentConversationBinding;

import util.AppUtils;

import block.BlockUserWarningFragmentArgs;

import chat.list.SnackbarHelper;
import chat.sharephotopermission.SharePhotoPermissionFragmentArgs;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.data.data.SelectedPhoto;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.ConversationViewModel;
import com.solvefen.mobile.android.features.main.chat.conversation.MessageListAdapter;
import com.solvefen.mobile.android.internals.exceptions.AppException;


import ids.IdGenerator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import report.ReportUserFragmentArgs;

public final class ConversationDispatcher implements ActivityResultCallback, Observer, PopupMenu.OnMenuItemClickListener {
    // Selects which callback of the conversation screen this instance handles
    public final int kind;
    /**
     * Screen every branch acts on; each branch first passes it to an Intrinsics check, which
     * throws NullPointerException when it is null.
     */
    public final ConversationFragment fragment;

    /**
     * obj is the launcher's result and is cast to Boolean in every branch; a null result throws,
     * from the Intrinsics check in kinds 0 and 1 or from unboxing in the default branch.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (kind) {
            // Kinds 0 and 1 call onFirstPermissionGranted or onSecondPermissionGranted only when
            // the result is true; false does nothing.
            case 0:
                ConversationFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Boolean granted = bool;
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                if (granted.booleanValue()) {
                    fragment.onFirstPermissionGranted();
                }
                return;
            case 1:
                ConversationFragment fragment_02 = this.fragment;
                Boolean bool_02 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment_02, "this$0");
                Boolean granted_02 = bool_02;
                Intrinsics.checkNotNullExpressionValue(granted_02, "granted");
                if (granted_02.booleanValue()) {
                    fragment_02.onSecondPermissionGranted();
                }
                return;
            // Any other kind treats true as a photo ready at fragment.photoUri and sends it to the
            // stored conversation; false drops it.
            default:
                ConversationFragment fragment_03 = this.fragment;
                boolean bool_03 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment_03, "this$0");
                if (bool_03) {
                    ConversationViewModel viewModel = fragment_03.getViewModel();
                    Conversation conversation = fragment_03.conversation;
                    // The file name is built from IdGenerator.now().value, giving a name of the
                    // form photo_<value>.jpg for each send.
                    SelectedPhoto selectedPhoto = new SelectedPhoto("photo_" + IdGenerator.now().value + ".jpg", fragment_03.photoUri);
                    Objects.requireNonNull(viewModel);

                    Intrinsics.checkNotNullParameter(conversation, "convo");
                    // Both flags are set before sendPhotoMessage so observers see the busy state
                    // before any result comes back.
                    viewModel.loading.setValue(Boolean.TRUE);
                    viewModel.sending.setValue(Boolean.TRUE);
                    viewModel.sendPhotoMessage(conversation, selectedPhoto);

                }
                break;
        }
    }

    /**
     * Each kind casts obj to the type its LiveData carries; pairing a kind with the wrong LiveData
     * fails with ClassCastException.
     */
    @Override
    public void onChanged(Object obj) {
        int kind_02 = this.kind;
        switch (kind_02) {
            // Kind 3: loading flag for the progress indicator; a null value throws from the
            // Intrinsics check before the indicator is touched.
            case 3:
                ConversationFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentConversationBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                CircularProgressIndicator progressCircular = binding.progressCircular;
                Intrinsics.checkNotNullExpressionValue(progressCircular, "binding.progressCircular");
                Intrinsics.checkNotNullExpressionValue(bool, "loading");
                SnackbarHelper.setVisible(progressCircular, bool);
                return;
            // Kind 4: error; null means no error and returns silently, as do a null resolved
            // message and a detached fragment view.
            case 4:
                ConversationFragment fragment_02 = this.fragment;
                AppException appException = (AppException) obj;
                Intrinsics.checkNotNullParameter(fragment_02, "this$0");
                if (appException != null) {
                    String message = appException.resolveMessage(fragment_02.requireContext());
                    if (message != null) {
                        View view = fragment_02.getView();
                        if (view != null) {
                            SnackbarHelper.showSnackbar(view, message, -1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                break;
            // Kind 5: conversation update. It is stored first so later menu, scroll and photo
            // handlers use the newest copy; then at most one of blocked, deleted, voice intro,
            // share-photo prompt or showWelvaTecIfNeeded runs, in that order.
            case 5:
                ConversationFragment fragment_03 = this.fragment;
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(fragment_03, "this$0");
                if (conversation != null) {
                    fragment_03.conversation = conversation;
                    FragmentConversationBinding binding_02 = fragment_03.getBinding();
                    Intrinsics.checkNotNull(binding_02);
                    AppCompatImageButton buttonPhoto = binding_02.buttonPhoto;
                    Intrinsics.checkNotNullExpressionValue(buttonPhoto, "binding.buttonPhoto");
                    // The photo button flag turns on from 20 messages: 19 gives false, while 20
                    // and 21 give true.
                    boolean z2 = conversation.getTotalMessages() >= 20;
                    SnackbarHelper.setVisible(buttonPhoto, z2);
                    if (conversation.getBlocked()) {
                        fragment_03.showInaccessible();
                        return;
                    } else if (conversation.getDeletionInfo() != null) {
                        Conversation.DeletionInfo deletionInfo = conversation.getDeletionInfo();
                        Intrinsics.checkNotNull(deletionInfo);
                        fragment_03.showDeletedMessage(deletionInfo);
                        return;
                    } else if (conversation.getShowInitialVoiceMessageInfo()) {
                        ConversationViewModel viewModel = fragment_03.getViewModel();
                        String id = fragment_03.conversation.getId();
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(id, "conversationId");
                        // The intro flag is cleared both through the view model and on the stored
                        // object, so a repeat emission of the same object does not navigate again.
                        viewModel.updateVoiceIntroState(id, false);
                        conversation.setShowInitialVoiceMessageInfo(false);
                        View view_02 = fragment_03.getView();
                        if (view_02 != null) {
                            Navigation.findNavController(view_02).navigate(R.id.voiceMessageIntroductionFragment, null);
                            return;
                        }
                        return;
                    } else {
                        // The share-photo prompt fires only at exactly 20 messages and only when
                        // the user's id has no entry in sharePhoto; a null user id or null map
                        // also counts as no entry. E.g. 20 messages with sharePhoto {} navigates,
                        // while 21 messages skips to showWelvaTecIfNeeded.
                        if (conversation.getTotalMessages() == 20) {
                            ConversationViewModel viewModel_02 = fragment_03.getViewModel();
                            Objects.requireNonNull(viewModel_02);
                            String userId = viewModel_02.repo.getUserId();
                            boolean z3 = false;
                            if (userId != null) {
                                Map<String, String> sharePhoto = conversation.getSharePhoto();
                                if (sharePhoto != null) {
                                    z3 = sharePhoto.get(userId) != null;
                                }
                            }
                            if (!z3) {
                                // The whole conversation travels as Gson JSON under the bundle key
                                // conversation.
                                String convoStr = fragment_03.getGson().toJson(conversation);
                                View view_03 = fragment_03.getView();
                                if (view_03 != null) {
                                    NavController controller = Navigation.findNavController(view_03);
                                    Intrinsics.checkNotNullExpressionValue(convoStr, "convoStr");
                                    SharePhotoPermissionFragmentArgs sharePhotoPermissionFragmentArgs = new SharePhotoPermissionFragmentArgs(convoStr);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("conversation", sharePhotoPermissionFragmentArgs.conversation);
                                    controller.navigate(R.id.sharePhotoPermissionFragment, bundle);
                                    return;
                                }
                                return;
                            }
                        }
                        fragment_03.showWelvaTecIfNeeded();
                        return;
                    }
                }
                break;
            // Kind 6: a batch is inserted at index 0 ahead of the current messages; e.g. 3 items
            // are announced as inserted positions 0 to 2.
            case 6:
                ConversationFragment fragment_04 = this.fragment;
                List<Message> list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment_04, "this$0");
                if (list != null) {
                    MessageListAdapter messageListAdapter = fragment_04.adapter;
                    Objects.requireNonNull(messageListAdapter);
                    messageListAdapter.messages.addAll(0, list);
                    messageListAdapter.notifyItemRangeInserted(0, list.size());
                    messageListAdapter.updateDateSeparators();
                    fragment_04.showWelvaTecIfNeeded();
                    return;
                }
                break;
            // Kind 7: each removed message is found by id with a linear scan; only the first match
            // is removed and ids not present are skipped, e.g. removing b from [a, b, c] removes
            // position 1.
            case 7:
                ConversationFragment fragment_05 = this.fragment;
                List<Message> list_02 = (List) obj;
                Intrinsics.checkNotNullParameter(fragment_05, "this$0");
                if (list_02 != null) {
                    MessageListAdapter messageListAdapter_02 = fragment_05.adapter;
                    Objects.requireNonNull(messageListAdapter_02);
                    for (Message message : list_02) {
                        Iterator<Message> it2 = messageListAdapter_02.messages.iterator();
                        int i_06 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                i_06 = -1;
                                break;
                            } else if (Intrinsics.areEqual(it2.next().getId(), message.getId())) {
                                break;
                            } else {
                                i_06++;
                            }
                        }
                        if (i_06 >= 0) {
                            messageListAdapter_02.messages.remove(i_06);
                            messageListAdapter_02.notifyItemRemoved(i_06);
                        }
                    }
                    // Separators are recomputed once after all removals; writing null back then
                    // re-fires this observer, which the null check above turns into a no-op.
                    messageListAdapter_02.updateDateSeparators();
                    fragment_05.getViewModel().removedMessages.setValue(null); // taken
                    return;
                }
                break;
            // Kind 8: edited messages replace the entry with the same id in place; unmatched ids
            // are ignored and separators are not recomputed here.
            case 8:
                ConversationFragment fragment_06 = this.fragment;
                List<Message> list_03 = (List) obj;
                Intrinsics.checkNotNullParameter(fragment_06, "this$0");
                if (list_03 != null) {
                    MessageListAdapter messageListAdapter_03 = fragment_06.adapter;
                    Objects.requireNonNull(messageListAdapter_03);
                    for (Message message_02 : list_03) {
                        Iterator<Message> it3 = messageListAdapter_03.messages.iterator();
                        int i_08 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i_08 = -1;
                                break;
                            } else if (Intrinsics.areEqual(it3.next().getId(), message_02.getId())) {
                                break;
                            } else {
                                i_08++;
                            }
                        }

                        if (i_08 >= 0) {
                            messageListAdapter_03.messages.set(i_08, message_02);
                            messageListAdapter_03.notifyItemChanged(i_08);
                        }
                    }
                    fragment_06.getViewModel().modifiedMessages.setValue(null); // taken
                    return;
                }
                break;
            // Kind 9: new messages are appended after the old last item; e.g. 5 existing plus 2
            // new announces inserted positions 5 and 6.
            case 9:
                ConversationFragment fragment_07 = this.fragment;
                List<Message> list_04 = (List) obj;
                Intrinsics.checkNotNullParameter(fragment_07, "this$0");
                if (list_04 != null) {
                    MessageListAdapter messageListAdapter_04 = fragment_07.adapter;
                    Objects.requireNonNull(messageListAdapter_04);
                    int size = messageListAdapter_04.messages.size();
                    messageListAdapter_04.messages.addAll(list_04);
                    messageListAdapter_04.notifyItemRangeInserted(size, list_04.size());
                    messageListAdapter_04.updateDateSeparators();
                    fragment_07.getBinding().recyclerView.scrollToPosition(messageListAdapter_04.getItemCount() - 1); // the newest in view
                    fragment_07.getViewModel().addedMessages.setValue(null); // taken
                    fragment_07.showWelvaTecIfNeeded();
                    return;
                }
                break;
            // Kind 10: a true send result clears the message box; false leaves the typed text in
            // place.
            case 10:
                ConversationFragment fragment_08 = this.fragment;
                Boolean bool_02 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment_08, "this$0");
                Boolean success = bool_02;
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success.booleanValue()) {
                    FragmentConversationBinding binding_03 = fragment_08.getBinding();
                    Intrinsics.checkNotNull(binding_03);
                    binding_03.editTextMessage.setText("");
                    return;
                }
                break;
            // Default: while the flag is true the send button is disabled and drawn at 0.3 alpha,
            // and it returns to enabled at full alpha when false; null throws on unboxing.
            default:
                ConversationFragment fragment_09 = this.fragment;
                Boolean bool_03 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment_09, "this$0");
                FragmentConversationBinding binding_04 = fragment_09.getBinding();
                Intrinsics.checkNotNull(binding_04);
                binding_04.buttonSend.setEnabled(!bool_03.booleanValue());
                FragmentConversationBinding binding_05 = fragment_09.getBinding();
                Intrinsics.checkNotNull(binding_05);
                binding_05.buttonSend.setAlpha(bool_03.booleanValue() ? 0.3f : 1.0f);
                return;
        }
    }

    /**
     * Always returns true, so every menu click counts as handled, including ids other than block
     * and report.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = true;

        ConversationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId != R.id.menu_block) {
            if (itemId != R.id.menu_report) {

                return z;
            }
            // Report needs the receiver; with none, nothing happens. Otherwise the thread id and
            // the receiver as JSON go into the bundle under threadId and profileStr.
            SimpleProfile receiver = fragment.conversation.getReceiver();
            if (receiver == null) {
                return z;
            }
            String id = fragment.conversation.getId();
            String profileJson = new Gson().toJson(receiver);
            Intrinsics.checkNotNullExpressionValue(profileJson, "Gson().toJson(this)");
            ReportUserFragmentArgs reportUserFragmentArgs = new ReportUserFragmentArgs(id, profileJson);
            View view = fragment.getView();
            // A detached fragment view means no navigation, though the click still returns true.
            if (view != null) {
                Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
                NavController controller = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putString("threadId", reportUserFragmentArgs.threadId);
                bundle.putString("profileStr", reportUserFragmentArgs.profileStr);
                controller.navigate(R.id.reportUserFragment, bundle);
            }
            return z;
        } else {
            // Block also needs the receiver but passes only its JSON, under profileStr.
            SimpleProfile receiver_02 = fragment.conversation.getReceiver();
            if (receiver_02 == null) {

                return z;
            }
            String profileJson = new Gson().toJson(receiver_02);
            Intrinsics.checkNotNullExpressionValue(profileJson, "Gson().toJson(this)");
            final BlockUserWarningFragmentArgs blockUserWarningFragmentArgs = new BlockUserWarningFragmentArgs(profileJson);
            View view = fragment.getView();
            if (view != null) {
                Intrinsics.checkParameterIsNotNull(view, "$this$findNavController");
                NavController controller = Navigation.findNavController(view);
                Bundle bundle = new Bundle();
                bundle.putString("profileStr", blockUserWarningFragmentArgs.profileStr);
                controller.navigate(R.id.blockUserWarningFragment, bundle);
            }
            return z;
        }
    }

    /**
     * The switch has only a default branch, so every kind stores the fragment the same way; the
     * kind alone picks behaviour later.
     */
    public ConversationDispatcher(ConversationFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
        }
    }
}
