/*
 * Routes clicks from several fragments and list adapters through one View.OnClickListener class.
 * Each constructor records a target object, an argument and a fixed kind code. onClick switches on
 * that code, casts target and argument back to the types that constructor took, and runs that
 * screen's action. Adapter kinds forward the bound item to an optional callback on the adapter and
 * do nothing when the callback is null. Fragment kinds either navigate with the NavController
 * found from the stored view, or step a multi-page form back one page, submitting or leaving on
 * the first page.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.ProfileCompletionBinding2;
import app.databinding.ShortPreferenceBinding;
import app.databinding.SignupBinding;
import app.features.accountdeletion.AccountDeletionFragmentArgs;
import app.myprofile.MyProfileMenuAdapter;
import app.profile2.ProfileInfoAdapter;

import util.AppUtils;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.data.data.Message;
import com.solvefen.mobile.android.data.data.ProfileInfoItem;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.solvefen.mobile.android.features.authentication.forgotPassword.ForgotPasswordViewModel;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionReasonFragment;
import com.solvefen.mobile.android.features.main.chat.conversation.MessageListAdapter;
import com.solvefen.mobile.android.features.main.common.CompletionFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;
import com.solvefen.mobile.android.internals.enums.PageAction;
import com.solvefen.mobile.android.internals.enums.PreferenceType;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import user.preference.UserPreferenceAdapter;

public final class ClickHandler implements View.OnClickListener {

    /**
     * One click listener shared by several screens and adapters;
     * {@code kind} selects the handler and how {@code target} and
     * {@code argument} are interpreted.
     */
    public final Object target;
    /**
     * A View for the fragment kinds; for adapter kinds, the row's option, item, message or
     * preference type that the click reports.
     */
    public final Object argument;
    /**
     * Fixed by whichever constructor was called, which keeps the casts in onClick matched to the
     * objects actually stored.
     */
    public final int kind;
    /**
     * Codes run from 0 to 11 with no gaps. Each is set by exactly one constructor and handled by
     * exactly one switch case, so a new kind needs both.
     */
    private static final int KIND_APP_SPINNER = 0;
    private static final int KIND_FORGOT_PASSWORD = 1;
    private static final int KIND_SIGNUP = 2;
    private static final int KIND_ACCOUNT_DELETION_REASON = 3;
    private static final int KIND_REASON_ADAPTER = 4;
    private static final int KIND_MESSAGE_LIST_ADAPTER = 5;
    private static final int KIND_COMPLETION = 6;
    private static final int KIND_MY_PROFILE = 7;
    private static final int KIND_PROFILE_INFO_ADAPTER = 8;
    private static final int KIND_PROFILE_COMPLETION = 9;
    private static final int KIND_SHORT_PREFERENCE_FRAG = 10;
    private static final int KIND_USER_PREFERENCE_ADAPTOR = 11;

    // Constructor for AppSpinner.OptionAdapter use
    public ClickHandler(AppSpinner.OptionAdapter adapter, AppSpinner.Option option) {
        this.target = adapter;
        this.argument = option;
        this.kind = KIND_APP_SPINNER;
    }

    // Constructor for ForgotPasswordFragment use
    public ClickHandler(ForgotPasswordFragment fragment, View view) {
        this.target = fragment;
        this.argument = view;
        this.kind = KIND_FORGOT_PASSWORD;
    }

    // Constructor for SignupFragment use
    public ClickHandler(SignupFragment fragment, View view) {
        this.target = fragment;
        this.argument = view;
        this.kind = KIND_SIGNUP;
    }

    // Constructor for AccountDeletionReasonFragment use
    public ClickHandler(AccountDeletionReasonFragment fragment, View view) {
        this.target = fragment;
        this.argument = view;
        this.kind = KIND_ACCOUNT_DELETION_REASON;
    }

    // Constructor for ReasonAdapter use (ViewHolder click)
    public ClickHandler(AccountDeletionReasonFragment.ReasonAdapter adapter, AccountDeletionReasonFragment.Option option) {
        this.target = adapter;
        this.argument = option;
        this.kind = KIND_REASON_ADAPTER;
    }

    /**
     * Binds a chat message that a click hands to the adapter's onMessageClick callback.
     */
    public ClickHandler(MessageListAdapter adapter, Message msg){
        this.target = adapter;
        this.argument = msg;
        this.kind = KIND_MESSAGE_LIST_ADAPTER;
    }
    /**
     * The click navigates to the fragment's nav-argument actionId, or pops back when that id is
     * -1.
     */
    public ClickHandler(CompletionFragment completionFragment, View view) {
        this.target = completionFragment;
        this.argument = view;
        this.kind = KIND_COMPLETION;
    }

    /**
     * The click reports only the item's type to the adapter's listener, not the item itself.
     */
    public ClickHandler(MyProfileMenuAdapter myProfileMenuAdapter, MyProfileMenuAdapter.MenuItem item) {
        this.target = myProfileMenuAdapter;
        this.argument = item;
        this.kind = KIND_MY_PROFILE;
    }

    /**
     * The click hands the profile info item to the adapter's onItemClicked callback.
     */
    public ClickHandler(ProfileInfoAdapter profileInfoAdapter, ProfileInfoItem profileInfoItem) {
        this.target = profileInfoAdapter;
        this.argument = profileInfoItem;
        this.kind = KIND_PROFILE_INFO_ADAPTER;
    }

    /**
     * The click moves the profile completion pager back one page; on page 1 it submits or leaves
     * instead.
     */
    public ClickHandler(ProfileCompletionFragment profileCompletionFragment, View view) {
        this.target = profileCompletionFragment;
        this.argument = view;
        this.kind = KIND_PROFILE_COMPLETION;
    }

    /**
     * Uses the same back-step logic as profile completion, through the preference view model's
     * currentPage, changePage and preferences.
     */
    public ClickHandler(ShortPreferenceFragment shortPreferenceFragment, View _view) {
        this.target = shortPreferenceFragment;
        this.argument = _view;
        this.kind = KIND_SHORT_PREFERENCE_FRAG;
    }

    /**
     * The click hands the preference type to the adapter's selectListener.
     */
    public ClickHandler(UserPreferenceAdapter userPreferenceAdapter, PreferenceType preferenceType) {
        this.target = userPreferenceAdapter;
        this.argument = preferenceType;
        this.kind = KIND_USER_PREFERENCE_ADAPTOR;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is never read; navigation uses the view stored at construction. There
        // is no default branch, but every constructor sets a kind that has a case.
        switch (kind) {
            case KIND_APP_SPINNER: {
                AppSpinner.OptionAdapter adapter = (AppSpinner.OptionAdapter) target;
                AppSpinner.Option option = (AppSpinner.Option) argument;
                // A missing callback makes the click a no-op. The callback is read at click time,
                // so one set after this handler was created still fires.
                if (adapter.onSelectListener != null) {
                    adapter.onSelectListener.invoke(option);
                }
                break;
            }
            case KIND_FORGOT_PASSWORD: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                View view = (View) argument;
                // Both checks fail with an exception before any work if the fragment or view is
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");

                // Launch the view model's logout coroutine in its scope
                ForgotPasswordViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if the fragment has no view model, so neither logout
                // nor navigation happens.
                Objects.requireNonNull(viewModel);
                viewModel.logout();

                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.action_forgotPasswordFragment_to_signupIntroFragment, null);
                break;
            }
            case KIND_COMPLETION: {
                CompletionFragment fragment = (CompletionFragment) target;
                View view = (View) argument;
                NavController navController = Navigation.findNavController(view);

                // -1 marks no follow-up destination. For example, actionId -1 pops back, while any
                // other id is navigated to with no arguments.
                if (fragment.getNavArgs().actionId != -1) {
                    navController.navigate(fragment.getNavArgs().actionId, null);
                } else {
                    navController.navigateUp();
                }
                break;
            }
            case KIND_SIGNUP: {
                SignupFragment fragment = (SignupFragment) target;
                View view = (View) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");

                // Page 1 is the first step: there, a non-empty form is submitted and an empty one
                // leaves the screen. Any other page, or a null page value, steps back one page.
                Integer currentStep = fragment.getViewModel().page.getValue();
                if (currentStep != null && currentStep == 1) {
                    if (!fragment.getViewModel().getForm().isEmpty()) {
                        fragment.submit();
                    } else {
                        NavController navController = Navigation.findNavController(view);
                        navController.navigateUp();
                    }
                    // Returning here ends onClick just as break would, since nothing follows the
                    // switch.
                    return;
                } else {
                    // Move to page
                    Integer toPage = fragment.getViewModel().movePage(PageAction.PREVIOUS);
                    // A null result from movePage leaves the pager where it is; otherwise the
                    // pager scrolls there with animation.
                    if (toPage != null) {
                        SignupBinding binding = fragment.binding;
                        // Fails with an exception if the fragment's binding is null.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        binding.viewPager.setCurrentItem(toPage, true);
                    }
                }
                break;
            }
            case KIND_ACCOUNT_DELETION_REASON: {
                AccountDeletionReasonFragment fragment = (AccountDeletionReasonFragment) target;
                View view = (View) argument;
                AccountDeletionReasonFragment.Option selected = fragment.selectedOption;
                // With no reason chosen, the click does nothing.
                if (selected != null) {
                    // The reason code and label are copied from the args object into a Bundle by
                    // hand, under the keys reasonCode and reasonLabel; renaming either key changes
                    // what the destination receives.
                    AccountDeletionFragmentArgs args = new AccountDeletionFragmentArgs(
                            selected.code,
                            selected.label
                    );
                    NavController navigate = Navigation.findNavController(view);
                    Bundle bundle = new Bundle();
                    bundle.putString("reasonCode", args.reasonCode);
                    bundle.putString("reasonLabel", args.reasonLabel);

                    // Navigates by destination id with the bundle as arguments, from whichever
                    // destination is current.
                    navigate.navigate(R.id.accountDeletionFragment, bundle);
                }

                break;
            }
            case KIND_REASON_ADAPTER: {
                AccountDeletionReasonFragment.ReasonAdapter adapter = (AccountDeletionReasonFragment.ReasonAdapter) target;
                AccountDeletionReasonFragment.Option option = (AccountDeletionReasonFragment.Option) argument;
                // Compares codes null-safely, so re-clicking the option with the selected code
                // changes nothing and fires no listener. For example, with code A selected, a
                // click on B makes B selected, rebinds the rows and passes B to the listener.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.selectedOption != null ? adapter.selectedOption.code : null, option.code)) {
                    adapter.selectedOption = option;
                    // Rebinds every row so both the previously and the newly selected rows redraw.
                    adapter.notifyItemRangeChanged(0, adapter.items.size());
                    if (adapter.listener != null) {
                        adapter.listener.invoke(adapter.selectedOption);
                    }
                }
                break;
            }
            case KIND_MESSAGE_LIST_ADAPTER: {
                MessageListAdapter adapter = (MessageListAdapter) target;
                Message msg = (Message) argument;
                if (adapter.onMessageClick != null) {
                    adapter.onMessageClick.invoke(msg);
                }
                break;
            }
            case KIND_MY_PROFILE: {
                MyProfileMenuAdapter adapter = (MyProfileMenuAdapter) target;
                MyProfileMenuAdapter.MenuItem menuItem = (MyProfileMenuAdapter.MenuItem) argument;
                if (adapter.itemClickListener != null) {
                    // Passes menuItem.type, so the listener tells items apart by type only.
                    adapter.itemClickListener.invoke(menuItem.type);
                }
                break;
            }
            case KIND_PROFILE_INFO_ADAPTER: {
                ProfileInfoAdapter adapter = (ProfileInfoAdapter) target;
                ProfileInfoItem profileInfoItem = (ProfileInfoItem) argument;
                if (adapter.onItemClicked != null) {
                    adapter.onItemClicked.invoke(profileInfoItem);
                }
                break;
            }
            case KIND_PROFILE_COMPLETION:{
                ProfileCompletionFragment completionFragment = (ProfileCompletionFragment) target;
                View view = (View) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completionFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
                // Go to previous page
                Integer currentStep = completionFragment.getViewModel().getPage().getValue();
                // Mirrors the signup case: any page other than 1, including a null value, steps
                // back; page 1 submits a non-empty form or else pops back.
                if(currentStep == null || currentStep != 1){
                    Integer toPage = completionFragment.getViewModel().movePage(PageAction.PREVIOUS);
                    if(toPage != null){
                        ProfileCompletionBinding2 binding = completionFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        binding.viewPager.setCurrentItem(toPage, true);
                    }
                }
                else{
                    if(!completionFragment.getViewModel().getForm().isEmpty()){
                        completionFragment.submit();
                    }
                    else {
                        NavController navController = Navigation.findNavController(view);
                        navController.navigateUp();
                    }
                }
                break;


            }
            case KIND_SHORT_PREFERENCE_FRAG:{
                ShortPreferenceFragment shortPreferenceFragment = (ShortPreferenceFragment) target;
                View view = (View) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortPreferenceFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view , "$view");

                // Reads currentPage and steps back with changePage; on page 1, whether preferences
                // is empty decides between submitting and leaving.
                Integer currentStep = shortPreferenceFragment.getViewModel().currentPage.getValue();
                if(currentStep == null || currentStep != 1){
                    Integer toPage = shortPreferenceFragment.getViewModel().changePage(PageAction.PREVIOUS);
                    if(toPage != null){
                        ShortPreferenceBinding binding = shortPreferenceFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        binding.viewPager.setCurrentItem(toPage, true);
                    }
                }
                else {
                    if(!shortPreferenceFragment.getViewModel().preferences.isEmpty()){
                        shortPreferenceFragment.submit();
                    }else {
                        NavController navController = Navigation.findNavController(view);
                        navController.navigateUp();
                    }


                }
                break;


            }
            // As the last case, it leaves the switch at its end without a break.
            case KIND_USER_PREFERENCE_ADAPTOR:{
                UserPreferenceAdapter userPreferenceAdapter = (UserPreferenceAdapter) target;
                PreferenceType preferenceType = (PreferenceType) argument;
                if(userPreferenceAdapter.selectListener != null){
                    userPreferenceAdapter.selectListener.invoke(preferenceType);
                }

            }

        }
    }
}
