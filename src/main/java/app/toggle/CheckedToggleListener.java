/*
 * Sends a compound button's checked-state change to one of eighteen fragment types. Each type has
 * its own constructor, which stores the fragment in target and a matching code in kind.
 * onCheckedChanged switches on kind, casts target back to that fragment type and, in most
 * branches, recomputes whether the fragment's save or update button may be enabled. It reads the
 * fragment's selection fields and, for the preference pages, compares against the fragment's
 * navigation arguments. One code instead opens the system notification listener settings and posts
 * the new state on the default EventBus.
 */
package app.toggle;

import android.content.Intent;
import android.widget.CompoundButton;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.data.data.ValueRange;
import com.solvefen.mobile.android.features.main.appLanguage.AppLanguageFragment;
import com.solvefen.mobile.android.features.main.common.ChoiceListAdapter;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileAlcoholFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileChildrenFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileCivilStatusFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileDegreeFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFamilyFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileFigureFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHeightFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileJobFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileOriginFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileReligionFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileStyleFragment;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileTabaccoFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateChoiceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;
import com.solvefen.mobile.android.internals.enums.AppLanguage;

import app.onboarding.LanguageAdapter;

import app.di.AppLanguageHolder;

import app.profile.SearchFilter;

import app.binding.AppLanguageBinding;
import app.databinding.EditTextBinding;
import app.databinding.FormBaseBinding;
import app.databinding.ModifyProfileInfoBinding;

import org.greenrobot.eventbus.EventBus;

import preferences.NotificationPreferenceFragment;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the fragment given to the constructor as a plain Object. onCheckedChanged casts it
     * back according to kind, and because each constructor fixes both together, the cast always
     * matches the stored fragment.
     */
    public final Object target;
    // Selects which fragment type this listener serves.
    public final int kind;

    /**
     * Each constructor pairs one fragment type with a fixed kind code. Codes run from 0 to 17,
     * with NotificationPreferenceFragment at 13 and the four preference pages at 14 to 17. Adding
     * a fragment type therefore needs a new code and a matching case in onCheckedChanged.
     */
    public CheckedToggleListener(AppLanguageFragment fragment) {
        kind = 0;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileAlcoholFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileChildrenFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileCivilStatusFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileDegreeFragment fragment) {
        kind = 4;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileFamilyFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileFigureFragment fragment) {
        kind = 6;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileHeightFragment fragment) {
        kind = 7;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileJobFragment fragment) {
        kind = 8;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileOriginFragment fragment) {
        kind = 9;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileReligionFragment fragment) {
        kind = 10;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileStyleFragment fragment) {
        kind = 11;
        target = fragment;
    }

    public CheckedToggleListener(ModProfileTabaccoFragment fragment) {
        kind = 12;
        target = fragment;
    }

    public CheckedToggleListener(PrefUpdateChoiceFragment fragment) {
        kind = 14;
        target = fragment;
    }

    public CheckedToggleListener(PrefUpdateDegreeFragment fragment) {
        kind = 15;
        target = fragment;
    }

    public CheckedToggleListener(PrefUpdateHeightFragment fragment) {
        kind = 16;
        target = fragment;
    }

    /**
     * Code 17 has no case label of its own and is handled by the default branch.
     */
    public CheckedToggleListener(PrefUpdateLanguageFragment fragment) {
        kind = 17;
        target = fragment;
    }

    public CheckedToggleListener(NotificationPreferenceFragment fragment) {
        kind = 13;
        target = fragment;
    }


    /**
     * z is the button's new checked state. The branches for codes 1 to 12 ignore it and read a
     * selection the fragment already holds, while codes 0 and 13 to 17 use it directly.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0: {
                AppLanguageFragment appLanguageFragment = (AppLanguageFragment) this.target;
                int i = AppLanguageFragment.defaultState;
                // Checked means English and unchecked means French; the pick follows the switch,
                // and the save button is enabled only when it differs from the language currently
                // applied.
                AppLanguage language = z ? AppLanguage.ENGLISH : AppLanguage.FRENCH;
                // Repeated events for the same language are skipped, so selectedLanguage and the
                // button change only on a real switch. Example: with FRENCH applied, checking
                // gives ENGLISH, which differs, so the button is enabled; unchecking gives FRENCH
                // again, which equals the applied language, so the button is disabled.
                if (language != appLanguageFragment.selectedLanguage) {
                    appLanguageFragment.selectedLanguage = language;

                    AppLanguageBinding appLanguageBinding = appLanguageFragment.getBinding();
                    // checkNotNull throws NullPointerException when getBinding() returns null, so
                    // this branch needs the fragment's binding to be present while events arrive.
                    Intrinsics.checkNotNull(appLanguageBinding);
                    MaterialButton materialButton = (MaterialButton) appLanguageBinding.buttonSave;
                    // checkNotNullExpressionValue also throws NullPointerException, naming
                    // binding.buttonSave in its message, if the button field is null.
                    Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                    SnackbarHelper.setViewEnabled(materialButton, language != AppLanguageHolder.appLanguage);
                }

                break;
            }

            case 1: {
                ModProfileAlcoholFragment modProfileAlcoholFragment = (ModProfileAlcoholFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding = modProfileAlcoholFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding);
                MaterialButton materialButton = modifyProfileInfoBinding.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                // Codes 1 to 6 and 9 to 12 share this shape: the save button is enabled exactly
                // when the fragment's selection field is non-null. It stays disabled until one
                // option has been picked, whatever the toggle state.
                SnackbarHelper.setViewEnabled(materialButton, modProfileAlcoholFragment.selectedValue != null);

                break;
            }

            case 2: {
                ModProfileChildrenFragment modProfileChildrenFragment = (ModProfileChildrenFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding2 = modProfileChildrenFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding2);
                MaterialButton materialButton = modifyProfileInfoBinding2.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                // Here the field checked is selectedChildrenPlan rather than selectedValue; figure
                // and origin likewise use their own selection fields.
                SnackbarHelper.setViewEnabled(materialButton, modProfileChildrenFragment.selectedChildrenPlan != null);

                break;
            }

            case 3: {
                ModProfileCivilStatusFragment modProfileCivilStatusFragment = (ModProfileCivilStatusFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding3 = modProfileCivilStatusFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding3);
                MaterialButton materialButton = modifyProfileInfoBinding3.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, modProfileCivilStatusFragment.selectedValue != null);

                break;
            }

            case 4: {
                ModProfileDegreeFragment modProfileDegreeFragment = (ModProfileDegreeFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding4 = modProfileDegreeFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding4);
                MaterialButton materialButton = modifyProfileInfoBinding4.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, modProfileDegreeFragment.selectedValue != null);

                break;
            }

            case 5: {
                ModProfileFamilyFragment modProfileFamilyFragment = (ModProfileFamilyFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding5 = modProfileFamilyFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding5);
                MaterialButton materialButton = modifyProfileInfoBinding5.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, modProfileFamilyFragment.selectedValue != null);

                break;
            }

            case 6: {
                ModProfileFigureFragment modProfileFigureFragment = (ModProfileFigureFragment) this.target;
                ModifyProfileInfoBinding modifyProfileInfoBinding6 = modProfileFigureFragment.binding;
                Intrinsics.checkNotNull(modifyProfileInfoBinding6);
                MaterialButton materialButton = modifyProfileInfoBinding6.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, modProfileFigureFragment.selectedFigure != null);

                break;
            }

            case 7: {
                ModProfileHeightFragment modProfileHeightFragment = (ModProfileHeightFragment) this.target;
                // This page reads a FormBaseBinding rather than a ModifyProfileInfoBinding.
                // Enablement comes from SnackbarHelper.hasValue applied to the fragment's height
                // field.
                FormBaseBinding formBaseBinding = modProfileHeightFragment.getBinding();
                Intrinsics.checkNotNull(formBaseBinding);
                MaterialButton materialButton = formBaseBinding.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, SnackbarHelper.hasValue(modProfileHeightFragment.height));

                break;
            }

            case 8: {
                ModProfileJobFragment modProfileJobFragment = (ModProfileJobFragment) this.target;
                String i = ModProfileJobFragment.DEFAULT_JOB;
                EditTextBinding editTextBinding = modProfileJobFragment.getBinding();
                Intrinsics.checkNotNull(editTextBinding);
                MaterialButton materialButton = editTextBinding.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                // Kotlin's isBlank counts empty and whitespace-only text as blank. So "" or "   "
                // keep the button disabled, while " x " enables it.
                SnackbarHelper.setViewEnabled(materialButton, !StringsKt.isBlank(modProfileJobFragment.jobText));

                break;
            }

            case 9: {
                ModProfileOriginFragment modProfileOriginFragment = (ModProfileOriginFragment) this.target;
                int i = ModProfileOriginFragment.defaultIndex;
                ModifyProfileInfoBinding modifyProfileInfoBinding7 = modProfileOriginFragment.getBinding();
                Intrinsics.checkNotNull(modifyProfileInfoBinding7);
                MaterialButton materialButton = modifyProfileInfoBinding7.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton, modProfileOriginFragment.selectedOrigin != null);

                break;
            }
            case 10: {
                ModProfileReligionFragment modProfileReligionFragment = (ModProfileReligionFragment) this.target;
                ModifyProfileInfoBinding binding2 = modProfileReligionFragment.binding;
                Intrinsics.checkNotNull(binding2);
                MaterialButton materialButton2 = binding2.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton2, modProfileReligionFragment.selectedValue != null);
                break;
            }
            case 11: {
                ModProfileStyleFragment modProfileStyleFragment = (ModProfileStyleFragment) this.target;
                ModifyProfileInfoBinding binding3 = modProfileStyleFragment.binding;
                Intrinsics.checkNotNull(binding3);
                MaterialButton materialButton3 = binding3.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton3, modProfileStyleFragment.selectedValue != null);
                break;
            }

            case 12: {
                ModProfileTabaccoFragment modProfileTabaccoFragment = (ModProfileTabaccoFragment) this.target;
                ModifyProfileInfoBinding binding4 = modProfileTabaccoFragment.binding;
                Intrinsics.checkNotNull(binding4);
                MaterialButton materialButton4 = binding4.buttonSave;
                Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.buttonSave");
                SnackbarHelper.setViewEnabled(materialButton4, modProfileTabaccoFragment.selectedValue != null);
                break;
            }
            case 13: {
                NotificationPreferenceFragment notificationPreferenceFragment = (NotificationPreferenceFragment) this.target;
                int i = NotificationPreferenceFragment.defaultIndex;

                // The action string is the system screen for notification listener settings.
                // startActivity runs on every toggle, checked or unchecked.
                notificationPreferenceFragment.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));

                // The new checked state is wrapped in a NotificationValue, built into a
                // SearchFilter and posted on the shared default EventBus. Subscribers registered
                // there receive it after the settings screen has been requested.
                EventBus.getDefault().post(new SearchFilter.SearchFilterBuilder(new SearchFilter.NotificationValue(z)).build());
                break;
            }
            case 14: {
                PrefUpdateChoiceFragment prefUpdateChoiceFragment = (PrefUpdateChoiceFragment) this.target;
                // The toggle state is stored first because the comparison below reads it back from
                // wasRequired.
                prefUpdateChoiceFragment.wasRequired = z;
                ChoiceListAdapter adapter = prefUpdateChoiceFragment.adapter;
                // adapter is a late-initialised property. If it has not been set yet, Kotlin's
                // uninitialised-property exception is thrown, and the throw null after it is never
                // reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The button is enabled when any choice is selected or the required flag differs
                // from the value passed in the arguments. Example: with nothing selected and
                // args.required false, checking gives true != false, so the button is enabled.
                // Unchecking gives false == false with no selection, so it is disabled.
                prefUpdateChoiceFragment.updateButtonState(!adapter.selected.isEmpty() || prefUpdateChoiceFragment.wasRequired != prefUpdateChoiceFragment.getArgs().required);
                break;
            }

            case 15: {
                PrefUpdateDegreeFragment prefUpdateDegreeFragment = (PrefUpdateDegreeFragment) this.target;
                prefUpdateDegreeFragment.isRequired = z;
                // Enabled when getLevelChanged() reports a change or the new state differs from
                // the navigation argument's required value. Comparing z directly is equivalent to
                // comparing the isRequired just stored.
                prefUpdateDegreeFragment.setRegisterEnabled(prefUpdateDegreeFragment.getLevelChanged() || z != prefUpdateDegreeFragment.getNavArgs().required);
                break;
            }

            case 16: {
                PrefUpdateHeightFragment prefUpdateHeightFragment = (PrefUpdateHeightFragment) this.target;
                int i = PrefUpdateHeightFragment.defaultIndex;
                prefUpdateHeightFragment.requiredChecked = z;
                ValueRange valueRange = prefUpdateHeightFragment.rangeRef;
                if (valueRange == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
                    throw null;
                }
                boolean rangeChanged;
                // rangeChanged becomes true as soon as the minimum differs from the navigation
                // argument's min; the maximum is compared only when the minimums match. Example:
                // with args 150..180, a current range of 150..185 has equal minimums and 185 !=
                // 180, so it is changed. A current range of 150..180 gives false.
                if (valueRange.getMin() == prefUpdateHeightFragment.getNavArgs().min) {
                    ValueRange currentRange = prefUpdateHeightFragment.rangeRef;
                    // rangeRef is read again and checked a second time, and it throws the same
                    // uninitialised-property exception if unset.
                    if (currentRange == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
                        throw null;
                    }
                    rangeChanged = currentRange.getMax() != prefUpdateHeightFragment.getNavArgs().max;
                } else {
                    rangeChanged = true;
                }
                // Enabled when the range moved or the required toggle differs from its starting
                // value. With the range unchanged, toggling twice returns the button to disabled.
                prefUpdateHeightFragment.setButtonEnabled(rangeChanged || prefUpdateHeightFragment.requiredChecked != prefUpdateHeightFragment.getNavArgs().required);
                break;
            }

            // Reached only for code 17, the one value the constructors produce that no case label
            // covers.
            default: {
                PrefUpdateLanguageFragment prefUpdateLanguageFragment = (PrefUpdateLanguageFragment) this.target;
                // The toggle state is written into requiredChecked and compared with the nav
                // argument's starting value.
                prefUpdateLanguageFragment.requiredChecked = z;
                LanguageAdapter adapter = prefUpdateLanguageFragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Enabled when the adapter holds at least one selected language or requiredChecked
                // no longer matches the argument's required value.
                prefUpdateLanguageFragment.setUpdateButtonEnabled(!adapter.selectedLanguages.isEmpty() || prefUpdateLanguageFragment.requiredChecked != prefUpdateLanguageFragment.getNavArgs().required);
                break;
            }
        }
    }


}
