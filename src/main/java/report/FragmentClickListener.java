/*
 * Routes a button click to the fragment it was built for, and each of the nine constructors fixes
 * a type code for one fragment class. For the report and send-like screens, onClick raises the
 * view model's loading flag and then starts the request. For the short preference setup, it moves
 * the pager to the next page or submits on the last page. For the preference update pages, it
 * builds a Preference from the fragment's current input and passes it to that fragment's
 * preference view model. The fragment is stored as Object and cast back in onClick, so the type
 * code and the fragment's class must always match.
 */
package report;

import android.view.View;

import app.databinding.ShortPreferenceBinding;

import app.onboarding.LanguageAdapter;

import com.solvefen.mobile.android.customViews.AppSpinner;
import com.solvefen.mobile.android.data.data.Preference;
import com.solvefen.mobile.android.data.data.SimpleProfile;
import com.solvefen.mobile.android.data.data.ValueRange;
import com.solvefen.mobile.android.features.main.common.ChoiceListAdapter;
import com.solvefen.mobile.android.features.main.home.report.ReportUserFragment;
import com.solvefen.mobile.android.features.main.home.report.ReportUserViewModel;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeFragment;
import com.solvefen.mobile.android.features.main.home.sendLike.SendLikeViewModel;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceFragment;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateAgeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateChoiceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDegreeFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateDistanceFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateHeightFragment;
import com.solvefen.mobile.android.features.main.userPreference.pages.PrefUpdateLanguageFragment;
import com.solvefen.mobile.android.internals.enums.PageAction;

import databinding.PrefUpdateDegreeBinding;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import util.AppUtils;

/**
 * One listener class serves several screens, and the type code picks the branch in onClick.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Type code from 0 to 8, set only by the constructors; it tells onClick which cast of fragment
     * is valid.
     */
    public final int type;
    /**
     * Kept as Object so one field can hold any of the nine fragment classes; each branch casts it
     * back.
     */
    public final Object fragment;

    public FragmentClickListener(ReportUserFragment reportUserFragment) {
        this.type = 0;
        this.fragment = reportUserFragment;
    }

    public FragmentClickListener(SendLikeFragment sendLikeFragment) {
        this.type = 1;
        this.fragment = sendLikeFragment;
    }

    public FragmentClickListener(ShortPreferenceFragment shortPreferenceFragment) {
        this.type = 2;
        this.fragment = shortPreferenceFragment;
    }

    public FragmentClickListener(PrefUpdateAgeFragment prefUpdateAgeFragment) {
        this.type = 3;
        this.fragment = prefUpdateAgeFragment;
    }

    public FragmentClickListener(PrefUpdateChoiceFragment prefUpdateChoiceFragment) {
        this.type = 4;
        this.fragment = prefUpdateChoiceFragment;
    }

    public FragmentClickListener(PrefUpdateDegreeFragment prefUpdateDegreeFragment) {
        this.type = 5;
        this.fragment = prefUpdateDegreeFragment;
    }

    public FragmentClickListener(PrefUpdateDistanceFragment prefUpdateDistanceFragment) {
        this.type = 6;
        this.fragment = prefUpdateDistanceFragment;
    }

    public FragmentClickListener(PrefUpdateHeightFragment prefUpdateHeightFragment) {
        this.type = 7;
        this.fragment = prefUpdateHeightFragment;
    }

    public FragmentClickListener(PrefUpdateLanguageFragment prefUpdateLanguageFragment) {
        this.type = 8;
        this.fragment = prefUpdateLanguageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 7 have their own case, and code 8, the language page, falls through to
        // default.
        switch (this.type) {
            case 0: {
                ReportUserFragment fragment = (ReportUserFragment) this.fragment;
                ReportUserViewModel viewModel = fragment.getViewModel();
                String threadId = fragment.getArgs().threadId;
                SimpleProfile profile = fragment.profile;
                // profile is a late-initialised field; reading it before assignment throws instead
                // of passing null on. The throw null after the call is never reached because the
                // Intrinsics call always throws.
                if (profile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                ((androidx.lifecycle.MutableLiveData<Boolean>) viewModel.getLoadingLive()).setValue(Boolean.TRUE);
                viewModel.report(threadId, profile);
                return;
            }
            case 1: {
                SendLikeFragment fragment = (SendLikeFragment) this.fragment;
                SendLikeViewModel viewModel = fragment.getViewModel();
                String to = fragment.getArgs().profileId;
                String filePath = fragment.audioFilePath;
                // Wraps the recorded audio path in a File; no check here that the file exists.
                File file = new File(filePath);
                ((androidx.lifecycle.MutableLiveData<Boolean>) viewModel.isLoading).setValue(Boolean.TRUE);
                viewModel.sendLike(to, file);
                return;
            }
            case 2: {
                ShortPreferenceFragment fragment = (ShortPreferenceFragment) this.fragment;
                // The current page may be null before the view model has set it, and then it is
                // treated as a page that is not last.
                Integer page = fragment.getViewModel().currentPage.getValue();
                // Page 4 is the last one: there the preferences are submitted instead of moving on
                if (page == null || page.intValue() != 4) {
                    // changePage may return null, for example when there is no next page, and then
                    // the pager is left where it is.
                    Integer nextPage = fragment.getViewModel().changePage(PageAction.NEXT);
                    if (nextPage != null) {
                        int position = nextPage;
                        ShortPreferenceBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The second argument animates the page change.
                        binding.viewPager.setCurrentItem(position, true);
                    }
                } else {
                    ShortPreferenceViewModel viewModel = fragment.getViewModel();
                    // Registration is skipped when nothing was chosen, so on an empty set a click
                    // on the last page does nothing.
                    if (!viewModel.preferences.isEmpty()) {
                        viewModel.registerPreference();
                    }
                }
                return;
            }
            case 3: {
                PrefUpdateAgeFragment fragment = (PrefUpdateAgeFragment) this.fragment;
                // A click with no change to the age range sends nothing.
                if (fragment.rangeChanged) {
                    ValueRange rangeRef = fragment.valueRange;
                    if (rangeRef == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
                        throw null;
                    }
                    // The age preference is always marked required (true) and carries the range
                    // object itself.
                    Preference preference = new Preference<>("age", true, rangeRef);
                    fragment.getPreferenceViewModel().updatePreference(preference);
                }
                return;
            }
            case 4: {
                PrefUpdateChoiceFragment fragment = (PrefUpdateChoiceFragment) this.fragment;
                ChoiceListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Iterable items = adapter.selected;
                // Uses the collection's size as the initial capacity, or 10 when the selection is
                // an Iterable but not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                ArrayList list = new ArrayList<>(capacity);
                // Only the key of each selected choice is sent, not the whole Choice object.
                for (ChoiceListAdapter.Choice item : (Iterable<ChoiceListAdapter.Choice>) items) {
                    list.add(item.key);
                }
                String key = fragment.getArgs().prefType;
                boolean required = fragment.wasRequired;
                // The preference key comes from the navigation argument, so one choice page serves
                // several preference types.
                Preference preference = new Preference<>(key, required, list);
                fragment.getPreferenceViewModel().updatePreference(preference);
                return;
            }
            case 5: {
                PrefUpdateDegreeFragment fragment = (PrefUpdateDegreeFragment) this.fragment;
                PrefUpdateDegreeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                AppSpinner.Option selectedOption = ((AppSpinner) binding.spinnerDegreeLevel).getSelectedOption();
                // When no degree is selected in the spinner, the click is ignored.
                if (selectedOption != null) {
                    boolean required = fragment.isRequired;
                    String value = selectedOption.getKey();
                    Preference preference = new Preference<>("degree", required, value);
                    fragment.getPreferenceViewModel().updatePreference(preference);
                }
                return;
            }
            case 6: {
                PrefUpdateDistanceFragment fragment = (PrefUpdateDistanceFragment) this.fragment;
                // The value may be null, and it is passed through as it is.
                Integer distance = fragment.getCurrentValue();
                Preference preference = new Preference<>("distance", true, distance);
                fragment.getPreferenceViewModel().updatePreference(preference);
                return;
            }
            case 7: {
                PrefUpdateHeightFragment fragment = (PrefUpdateHeightFragment) this.fragment;
                // Same rule as the age page: the height range is sent only after it has changed.
                if (fragment.rangeChanged) {
                    ValueRange rangeRef = fragment.rangeRef;
                    if (rangeRef == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rangeRef");
                        throw null;
                    }
                    Preference preference = new Preference<>("height", true, rangeRef);
                    fragment.getPreferenceViewModel().updatePreference(preference);
                }
                return;
            }
            // Handles type 8. Any other code would also land here and then fail on the cast.
            default: {
                PrefUpdateLanguageFragment fragment = (PrefUpdateLanguageFragment) this.fragment;
                boolean required = fragment.requiredChecked;
                LanguageAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List items = adapter.selectedLanguages;
                // Sends the adapter's selected-language list as it stands, together with the
                // required checkbox state.
                Preference preference = new Preference<>("language", required, items);
                fragment.getPreferenceViewModel().updatePreference(preference);
                return;
            }
        }
    }
}
