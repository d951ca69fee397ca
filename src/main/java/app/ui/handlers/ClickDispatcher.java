/*
 * Routes a view click to one of thirty actions, chosen by a kind number that each constructor
 * fixes for its target type. onClick switches on that number, casts the stored target back to its
 * type, and calls into the target's view model, binding or navigation. Most profile-edit cases
 * share one shape: read the screen's chosen value, do nothing when it is null or blank, and
 * otherwise pass it with a show-in-profile flag to startUpdate under a Profile.Field. The two
 * paged flows either move their ViewPager forward or submit on a fixed last page. The dispatcher
 * holds no state beyond its two final fields.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;

import chat.list.SnackbarHelper;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.customViews.AudioPlayer;
import com.solvefen.mobile.android.data.data.Conversation;
import com.solvefen.mobile.android.data.data.WelvaTec;
import com.solvefen.mobile.android.data.data.FunFacts;
import com.solvefen.mobile.android.data.data.LanguageItem;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileInfo;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.data.data.VoiceMessage;
import com.solvefen.mobile.android.data.data.VoiceRecording;
import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.signup.SignupFragment;
import com.solvefen.mobile.android.features.authentication.signup.SignupViewModel;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionFragment;
import com.solvefen.mobile.android.features.main.accountDeletion.AccountDeletionViewModel;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageViewModel;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecViewModel;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportFragment;
import com.solvefen.mobile.android.features.main.helpAndSupport.HelpAndSupportViewModel;
import com.solvefen.mobile.android.features.main.home.block.BlockUserViewModel;
import com.solvefen.mobile.android.features.main.home.block.BlockUserWarningFragment;
import com.solvefen.mobile.android.features.main.home.discover.ProfileLikesFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseFragment;
import com.solvefen.mobile.android.features.main.home.likeResponse.LikeResponseViewModel;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.MyProfileUpdateFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAudioFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCityFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileDegreeFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFigureFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFunFactsFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileGenderFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileJobFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileLanguageFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileOriginFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileReligionFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileStyleFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileTabaccoFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionFragment;
import com.solvefen.mobile.android.features.main.home.profileCompletion.ProfileCompletionViewModel;
import com.solvefen.mobile.android.internals.enums.AppLanguage;
import com.solvefen.mobile.android.internals.enums.Gender;
import com.solvefen.mobile.android.internals.enums.PageAction;
import com.solvefen.mobile.android.internals.exceptions.AppException;

import app.onboarding.LanguageAdapter;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ModifyProfileInfoBinding;
import app.databinding.EditTextBinding;
import app.databinding.SettingsBindingBase;
import app.databinding.SignupBinding;
import app.databinding.ProfileCompletionBinding2;
import app.databinding.FormBaseBinding;

import kotlinx.coroutines.Dispatchers;

import app.ui.DownloadFailureListener;


import app.ui.viewholder.SectionViewHolder;

import app.ui3.RecordPermissionCallback;

import util.AppUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import ids.IdGenerator;

import helpsupport.HelpRequestForm;

import app.features.accountdeletion.AccountDeletionFragmentArgs;

import app.di.AppLanguageHolder;

// Click listener shared by many screens; {@code kind} selects the action run on {@code target}.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Set only by the constructors, so it is always one of 0 to 29. Each number pairs with exactly
     * one target type, which is what makes the unchecked cast in the matching case hold.
     */
    public final int kind;
    /**
     * Held as Object so one listener class can serve every screen. Each switch case casts it back
     * to the type its constructor took, so kind and target must always be set together, as the
     * constructors do.
     */
    public final Object target;

    /**
     * Each constructor below takes one target type and fixes its kind. Overloading picks the
     * constructor from the argument's static type, so the caller's declared type decides which
     * click action runs.
     */
    public ClickDispatcher(AppSpinner target) {
        this.kind    = 0;
        this.target  = target;
    }

    public ClickDispatcher(AudioPlayer target) {
        this.kind    = 1;
        this.target  = target;
    }

    public ClickDispatcher(SignupFragment target) {
        this.kind    = 2;
        this.target  = target;
    }

    public ClickDispatcher(AccountDeletionFragment target) {
        this.kind    = 3;
        this.target  = target;
    }

    public ClickDispatcher(AppLanguageFragment target) {
        this.kind    = 4;
        this.target  = target;
    }

    public ClickDispatcher(WelvaTecFragment target) {
        this.kind    = 5;
        this.target  = target;
    }

    public ClickDispatcher(HelpAndSupportFragment target) {
        this.kind    = 6;
        this.target  = target;
    }

    public ClickDispatcher(BlockUserWarningFragment target) {
        this.kind    = 7;
        this.target  = target;
    }

    public ClickDispatcher(ProfileLikesFragment target) {
        this.kind    = 8;
        this.target  = target;
    }

    public ClickDispatcher(LikeResponseFragment target) {
        this.kind    = 9;
        this.target  = target;
    }

    public ClickDispatcher(MyProfileUpdateFragment target) {
        this.kind    = 10;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileAlcoholFragment target) {
        this.kind    = 11;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileAudioFragment target) {
        this.kind    = 12;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileChildrenFragment target) {
        this.kind    = 13;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileCityFragment target) {
        this.kind    = 14;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileCivilStatusFragment target) {
        this.kind    = 15;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileDegreeFragment target) {
        this.kind    = 16;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileFamilyFragment target) {
        this.kind    = 17;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileFigureFragment target) {
        this.kind    = 18;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileFunFactsFragment target) {
        this.kind    = 19;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileGenderFragment target) {
        this.kind    = 20;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileHeightFragment target) {
        this.kind    = 21;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileJobFragment target) {
        this.kind    = 22;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileLanguageFragment target) {
        this.kind    = 23;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileOriginFragment target) {
        this.kind    = 24;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileReligionFragment target) {
        this.kind    = 25;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileStyleFragment target) {
        this.kind    = 26;
        this.target  = target;
    }

    public ClickDispatcher(ModProfileTabaccoFragment target) {
        this.kind    = 27;
        this.target  = target;
    }

    /**
     * This type gets 29, which has no case of its own in onClick; it reaches the default branch.
     */
    public ClickDispatcher(ProfileCompletionFragment target) {
        this.kind    = 29;
        this.target  = target;
    }

    /**
     * 28 is handled by its own case, placed just before the default branch.
     */
    public ClickDispatcher(SectionViewHolder target) {
        this.kind    = 28;
        this.target  = target;
    }

    // ── Dispatcher ────────────────────────────────────────────────────────────

    @Override
    public void onClick(View view) {
        // Cases 0 to 28 each return on their own. Only kind 29 can reach default, because no
        // constructor sets any other value.
        switch (kind) {

            // AppSpinner  ──────────────────────────────────────────────────────
            case  0: {
                AppSpinner self = (AppSpinner) target;
                self.toggle();
                return;
            }

            // AudioPlayer  ─────────────────────────────────────────────────────
            case  1: {
                AudioPlayer self = (AudioPlayer) target;
                // The play button's click lives in AudioPlayer, which sets it on its own button.
                self.onPlayPauseClick();
                return;
            }

            // SignupFragment  ──────────────────────────────────────────────────
            case  2: {
                SignupFragment self = (SignupFragment) target;

                // Page 6 is treated as the last signup page: a click there submits, and any other
                // page, including a null page, moves forward. For example, page 6 sets loading and
                // calls signup, while page 2 asks movePage for the next index and scrolls there.
                Integer page = self.getViewModel().page.getValue();
                if (page != null && page == 6) {
                    SignupViewModel viewModel = self.getViewModel();
                    // Loading is raised before signup starts, so the UI can react before the
                    // request runs.
                    viewModel.loadingData.setValue(true);
                    viewModel.signup();
                } else {
                    Integer movePage = self.getViewModel().movePage(PageAction.NEXT);
                    // When movePage gives null there is nowhere to move, and the pager is left as
                    // it is.
                    if (movePage == null) return;
                    SignupBinding binding = self.binding;
                    // The true argument makes the pager scroll smoothly to the new page rather
                    // than jump.
                    binding.viewPager.setCurrentItem(movePage.intValue(), true);
                }
                return;
            }

            // AccountDeletionFragment  ─────────────────────────────────────────
            case  3: {
                AccountDeletionFragment self = (AccountDeletionFragment) target;

                AccountDeletionViewModel viewModel = self.getViewModel();

                // The reason code and label both come from the fragment's navigation arguments and
                // are passed unchanged to deleteAccount.
                String code = ((AccountDeletionFragmentArgs) self.argsDelegate.getValue()).reasonCode;
                String label = ((AccountDeletionFragmentArgs) self.argsDelegate.getValue()).reasonLabel;

                // Without a current user nothing is deleted: an error is posted and loading stays
                // off. Loading is set only on the path that actually starts the deletion.
                User user = viewModel.getRepo().getCurrentUser();
                if (user == null) {
                    viewModel.mutableError.setValue(new AppException(R.string.error_user_not_found, null));
                } else {
                    viewModel.mutableLoading.setValue(true);
                    viewModel.deleteAccount(user, code, label);
                }
                return;
            }

            // AppLanguageFragment  ─────────────────────────────────────────────
            case  4: {
                AppLanguageFragment self = (AppLanguageFragment) target;

                // With no language chosen, the preference and holder are left alone, but the app
                // still restarts below.
                AppLanguage appLanguage = self.selectedLanguage;
                if (appLanguage != null) {
                    AppLanguageViewModel viewModel = (AppLanguageViewModel) self.viewModelDelegate.getValue();
                    SharedPreferences.Editor editor = viewModel.repository.preferences.sharedPreferences.edit();
                    // The language is stored under the key "app_language" as the enum's value
                    // string. apply writes to disk in the background, while later reads of the
                    // same preferences already see the new value.
                    editor.putString("app_language", appLanguage.value);
                    editor.apply();
                    // The in-memory holder is updated as well, so code that reads it after the
                    // restart uses the new language without having to reload the preference.
                    AppLanguageHolder.appLanguage = appLanguage;
                }

                Context context = self.requireContext();
                Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
                // setFlags replaces any flags the intent held with this fixed set before the
                // splash activity is started.
                intent.setFlags(268468224);
                self.startActivity(intent);
                return;
            }

            // WelvaTecFragment  ─────────────────────────────────────────
            case  5: {
                WelvaTecFragment self = (WelvaTecFragment) target;

                WelvaTecViewModel viewModel = self.getViewModel();
                Conversation conversation = self.conversation;

                // The first slider is the appearance slider, the second the personality slider.
                int primaryScore = self.firstSliderValue;
                int secondaryScore = self.secondSliderValue;

                // Two checks run in order. A missing user id posts a user-not-found error, and a
                // conversation with no receiver posts a different error. Either way no impression
                // is sent and loading stays off.
                String userId = viewModel.repo.getUserId();
                if (userId == null) {
                    viewModel.error.setValue(new AppException(R.string.error_user_not_found, null));
                } else {
                    SimpleProfile receiver = conversation.getReceiver();
                    if (receiver == null) {
                        viewModel.error.setValue(new AppException(R.string.error_unable_to_share_feelings, null));
                    } else {
                        // The constructor receives the conversation id, the user id, the receiver,
                        // then the second slider's value and after it the first slider's value.
                        WelvaTec impression = new WelvaTec(conversation.getId(), userId, receiver, secondaryScore, primaryScore);
                        // Loading is raised just before sendImpression, once every input is known
                        // to be present.
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.sendImpression(impression);
                    }
                }
                return;
            }

            // HelpAndSupportFragment  ──────────────────────────────────────────
            case  6: {
                HelpAndSupportFragment self = (HelpAndSupportFragment) target;

                HelpAndSupportViewModel viewModel = self.getViewModel();
                // The fragment's current form state is sent as it stands; this method does no
                // checks on it.
                HelpRequestForm helpRequestForm = self.state;

                // Loading is turned on before the request, as in the other submit cases, so the
                // view model can clear it when the call ends.
                viewModel.getMutableLoading().setValue(true);
                viewModel.sendRequest(helpRequestForm);
                return;
            }

            // BlockUserWarningFragment  ────────────────────────────────────────
            case  7: {
                BlockUserWarningFragment self = (BlockUserWarningFragment) target;

                BlockUserViewModel viewModel = self.getViewModel();
                SimpleProfile simpleProfile = self.profile;

                // The blocking flag is raised first, then the profile shown on the warning screen
                // is passed to block.
                viewModel.isBlocking.setValue(Boolean.TRUE);
                viewModel.block(simpleProfile);
                return;
            }

            // ProfileLikesFragment  ────────────────────────────────────────────
            case  8: {
                ProfileLikesFragment self = (ProfileLikesFragment) target;
                // The click only forwards to the fragment's own navigation method.
                self.navigateToProfileCompletion();
                return;
            }

            // LikeResponseFragment  ────────────────────────────────────────────
            case  9: {
                LikeResponseFragment self = (LikeResponseFragment) target;

                // The voice message gets an empty first argument, the voice message string from
                // the fragment's arguments, and the number 60000. The recording built next is
                // given the same number.
                VoiceMessage message = new VoiceMessage("", self.getArgs().voiceMessage, (int) 60000);
                // The recorded file is opened from the fragment's audio path. The File object only
                // names that path; nothing here checks that the file exists.
                File recordedFile = new File(self.audioPath);
                // The file name is the recording's default one, with a fresh generated id.
                VoiceRecording voiceRecording = new VoiceRecording("voice_recording_" + ids.IdGenerator.next().value + ".m4a", (int) 60000, recordedFile);
                // The message, the recording and the target profile are handed to startMessaging
                // together, with loading raised just before the call.
                LikeResponseViewModel viewModel = self.getViewModel();
                SimpleProfile profile           = self.profile;

                viewModel.mutableLoading.setValue(true);
                viewModel.startMessaging(profile, message, voiceRecording);
                return;
            }

            // MyProfileUpdateFragment  ─────────────────────────────────────────
            case 10: {
                MyProfileUpdateFragment self = (MyProfileUpdateFragment) target;
                // getView is null once the fragment's view is gone, and in that case the click
                // does nothing instead of looking up a nav controller.
                View rootView = self.getView();
                if (rootView != null) {
                    Navigation.findNavController(rootView).navigate(R.id.profileCompletionFragment, null);
                }
                return;
            }

            // ModProfileAlcoholFragment  ───────────────────────────────────────
            case 11: {
                ModProfileAlcoholFragment self = (ModProfileAlcoholFragment) target;
                // A null selection means nothing was picked yet, so no update starts. Otherwise
                // the value goes out with the checkbox state as its show-in-profile flag, under
                // the ALCOHOL field.
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    // The same shape repeats in the children, civil status, degree, family,
                    // figure, origin, religion, style and tobacco cases. Only the source field,
                    // the binding getter and the Profile.Field differ.
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.ALCOHOL);
                }
                return;
            }

            // ModProfileAudioFragment  ─────────────────────────────────────────
            case 12: {
                ModProfileAudioFragment self = (ModProfileAudioFragment) target;

                EditProfileViewModel viewModel = self.getViewModel();
                // The stored audio path is wrapped as a File with no check here. The loading flag
                // is set by casting isLoading's LiveData to MutableLiveData, so this relies on
                // that getter returning a mutable instance.
                String str                     = self.audioFilePath;
                File audioFile                 = new File(str);
                ((MutableLiveData<Boolean>) viewModel.isLoading()).setValue(true);
                // The profile audio update is started only after loading has been raised.
                viewModel.updateProfileAudio(audioFile);
                return;
            }

            // ModProfileChildrenFragment  ──────────────────────────────────────
            case 13: {
                ModProfileChildrenFragment self = (ModProfileChildrenFragment) target;

                String str = self.selectedChildrenPlan;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.CHILDREN_PLAN);
                }
                return;
            }

            // ModProfileCityFragment  ──────────────────────────────────────────
            case 14: {
                ModProfileCityFragment self = (ModProfileCityFragment) target;
                String str = self.cityName;
                // A blank city name, for example "   ", starts no update. A non-blank one is
                // always marked as shown in the profile, because this screen has no visibility
                // checkbox.
                if (!StringsKt.isBlank(str)) {
                    self.getViewModel().startUpdate(new ProfileInfo<String>(str, true), Profile.Field.ADDRESS);
                }
                return;
            }

            // ModProfileCivilStatusFragment  ───────────────────────────────────
            case 15: {
                ModProfileCivilStatusFragment self = (ModProfileCivilStatusFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.CIVIL_STATUS);
                }
                return;
            }

            // ModProfileDegreeFragment  ────────────────────────────────────────
            case 16: {
                ModProfileDegreeFragment self = (ModProfileDegreeFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.DEGREE);
                }
                return;
            }

            // ModProfileFamilyFragment  ────────────────────────────────────────
            case 17: {
                ModProfileFamilyFragment self = (ModProfileFamilyFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.FAMILY_PLAN);
                }
                return;
            }

            // ModProfileFigureFragment  ────────────────────────────────────────
            case 18: {
                ModProfileFigureFragment self = (ModProfileFigureFragment) target;
                String str = self.selectedFigure;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.FIGURE);
                }
                return;
            }

            // ModProfileFunFactsFragment  ──────────────────────────────────────
            case 19: {
                ModProfileFunFactsFragment self = (ModProfileFunFactsFragment) target;
                FunFacts funFacts = self.funFacts;
                // Fun facts are sent with no null or empty check and are always marked as shown.
                self.getViewModel().startUpdate(new ProfileInfo<FunFacts>(funFacts, true), Profile.Field.FUN_FACTS);
                return;
            }

            // ModProfileGenderFragment  ────────────────────────────────────────
            case 20: {
                ModProfileGenderFragment self = (ModProfileGenderFragment) target;
                Gender gender = self.selectedGender;
                // The gender enum is reduced to its value string. A null selection gives null, so
                // no update starts. When an update does start, the flag is fixed to true.
                String str    = gender != null ? gender.value : null;
                if (str != null) {
                    ProfileInfo<String> profileInfo = new ProfileInfo<>(str, true);
                    self.getViewModel().startUpdate(profileInfo, Profile.Field.GENDER);
                }
                return;
            }

            // ModProfileHeightFragment  ────────────────────────────────────────
            case 21: {
                ModProfileHeightFragment self = (ModProfileHeightFragment) target;
                // The height goes out only when SnackbarHelper.isValid accepts it. This screen
                // reads its visibility flag from showInProfileCheckBox on a FormBaseBinding, not
                // from the checkbox the other list screens use.
                if (SnackbarHelper.isValid(self.height)) {
                    FormBaseBinding binding = self.getBinding();
                    self.getViewModel().startUpdate(new ProfileInfo<>(self.height, binding.showInProfileCheckBox.isChecked()), Profile.Field.HEIGHT);
                }
                return;
            }

            // ModProfileJobFragment  ───────────────────────────────────────────
            case 22: {
                ModProfileJobFragment self = (ModProfileJobFragment) target;
                String str = self.jobText;
                // Like the city case, a blank job text is skipped. Unlike the city case, the
                // visibility flag comes from the edit-text binding's checkbox.
                if (!StringsKt.isBlank(str)) {
                    EditTextBinding binding = self.getBinding();
                    self.getViewModel().startUpdate(new ProfileInfo<String>(str, binding.checkbox.isChecked()), Profile.Field.JOB);
                }
                return;
            }

            // ModProfileLanguageFragment  ──────────────────────────────────────
            case 23: {
                ModProfileLanguageFragment self = (ModProfileLanguageFragment) target;

                SettingsBindingBase binding = self.getBinding();
                // Two checkboxes have separate jobs here. The second one is the visibility flag
                // for the whole language list, and the first one decides whether the single
                // selected language is added.
                boolean isChecked = binding.secondCheckBox.isChecked();

                LanguageAdapter languageAdapter = self.adapter;

                // toMutableList builds a new list, so adding to it below leaves the adapter's own
                // selection untouched. The later casts to ArrayList depend on this call returning
                // an ArrayList.
                List languages = CollectionsKt.toMutableList(languageAdapter.selectedLanguages);

                SettingsBindingBase binding2 = self.getBinding();
                boolean isChecked2 = binding2.firstCheckBox.isChecked();

                // A null or blank name counts as no selection, so the single language is not
                // appended.
                String name = self.selectedLanguage.getName();
                boolean hasName = !(name == null || StringsKt.isBlank(name));

                // For example, the adapter holds [A], the first box is checked and the selected
                // name is "B", which gives [A, B]. With the box unchecked the list stays [A].
                if (isChecked2 && hasName) {
                    LanguageItem value = self.selectedLanguage;
                    ((ArrayList) languages).add(value);
                }

                // An empty list starts no update. This happens when the adapter had no selection
                // and nothing was appended.
                if (!((ArrayList) languages).isEmpty()) {
                    ProfileInfo<List> profileInfo = new ProfileInfo<>(languages, isChecked);
                    self.getViewModel().startUpdate(profileInfo, Profile.Field.LANGUAGE);
                }
                return;
            }

            // ModProfileOriginFragment  ────────────────────────────────────────
            case 24: {
                ModProfileOriginFragment self = (ModProfileOriginFragment) target;
                String str = self.selectedOrigin;
                if (str != null) {
                    // This case takes its binding from getBinding() rather than the binding field
                    // that the other list screens use.
                    ModifyProfileInfoBinding binding = self.getBinding();
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.ORIGIN);
                }
                return;
            }

            // ModProfileReligionFragment  ──────────────────────────────────────
            case 25: {
                ModProfileReligionFragment self = (ModProfileReligionFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.RELIGION);
                }
                return;
            }

            // ModProfileStyleFragment  ─────────────────────────────────────────
            case 26: {
                ModProfileStyleFragment self = (ModProfileStyleFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.STYLE);
                }
                return;
            }

            // ModProfileTabaccoFragment  ───────────────────────────────────────
            case 27: {
                ModProfileTabaccoFragment self = (ModProfileTabaccoFragment) target;
                String str = self.selectedValue;
                if (str != null) {
                    ModifyProfileInfoBinding binding = self.binding;
                    self.getViewModel().startUpdate(new ProfileInfo<>(str, binding.checkboxShowInProfile.isChecked()), Profile.Field.TABACCO);
                }
                return;
            }

            // SectionViewHolder  ───────────────────────────────────────────────
            case 28: {
                SectionViewHolder self = (SectionViewHolder) target;

                // The popup is anchored to the row's more button and built from that button's
                // context, so it opens next to the row that was tapped.
                ImageButton imageButton = self.binding.buttonMore;
                Context context = imageButton.getContext();
                PopupMenu popupMenu = new PopupMenu(context, imageButton);

                // The report-or-block menu is inflated into the popup's own menu before a listener
                // is attached.
                popupMenu.getMenuInflater().inflate(R.menu.menu_report_or_block, popupMenu.getMenu());
                // Item clicks go to a RecordPermissionCallback built around this view holder,
                // which gives the callback access to that row.
                popupMenu.setOnMenuItemClickListener(new RecordPermissionCallback(self));

                // Throws IllegalStateException when the popup has no anchor.
                popupMenu.show();
                return;
            }

            // ProfileCompletionFragment  ───────────────────────────────────────
            default: {
                // Only kind 29 lands here. Step 12 is treated as the final completion page. Any
                // other step, and a null step, moves the pager forward.
                ProfileCompletionFragment self = (ProfileCompletionFragment) target;
                Integer step = self.getViewModel().getPage().getValue();
                // For example, step 5 asks movePage for the next index and scrolls to it, while
                // step 12 moves on to registration.
                if (step == null || step != 12) {
                    Integer movePage = self.getViewModel().movePage(PageAction.NEXT);
                    if (movePage == null) return;
                    ProfileCompletionBinding2 binding = self.binding;
                    binding.viewPager.setCurrentItem(movePage.intValue(), true);
                } else {
                    ProfileCompletionViewModel viewModel = self.getViewModel();
                    // On the last step an empty form stops registration, so registerProfile runs
                    // only when the form holds at least one entry.
                    if (viewModel.getForm().isEmpty()) return;
                    viewModel.registerProfile();
                }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is, even a checked one. The RuntimeException return type lets a caller write throw
        // sneakyThrow(e), but the method never returns normally.
        throw (T) thrown;
    }
}
