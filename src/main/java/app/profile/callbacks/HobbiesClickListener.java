/*
 * Click handler for buttons of a ModProfileHobbiesFragment, with the action chosen by the kind
 * given at construction. Kind 0 sends the fragment's typed hobby text as a suggestion through
 * EditProfileViewModel, and does nothing when that text is blank. Any other kind maps the
 * adapter's selected Hobby values to their codes and asks the view model to start an update of the
 * HOBBIES field.
 */
package app.profile.callbacks;

import android.view.View;

import app.onboarding.HobbyAdapter;

import kotlin.collections.CollectionsKt;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileInfo;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.EditProfileViewModel;
import androidx.lifecycle.MutableLiveData;
import com.solvefen.mobile.android.features.main.home.myProfileUpdate.pages.ModProfileHobbiesFragment;
import com.solvefen.mobile.android.internals.enums.Hobby;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import util.AppUtils;

import androidx.lifecycle.ViewModelKt;

public final class HobbiesClickListener implements View.OnClickListener {
    // 0: send the typed hobby as a suggestion; otherwise: save the selected hobbies
    public final int kind;
    public final ModProfileHobbiesFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ModProfileHobbiesFragment fragment = this.fragment;
                // isBlank treats empty and whitespace-only text alike, so "   " sends nothing.
                if (!StringsKt.isBlank(fragment.hobbiesText)) {
                    EditProfileViewModel model = fragment.getViewModel();
                    String hobby = fragment.hobbiesText;
                    ((MutableLiveData<Boolean>) model.isHobbySuggestionSending()).setValue(Boolean.TRUE);
                    model.sendHobbySuggestion(hobby);
                }
                return;
            }
            default: {
                ModProfileHobbiesFragment fragment = this.fragment;
                HobbyAdapter adapter = fragment.adapter;
                Iterable selectedHobbies = adapter.selectedHobbies;
                // Presizes the list to the selection's size when it is a Collection and to 10
                // otherwise; for example, three selected hobbies give capacity 3.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedHobbies, 10));
                for (Hobby hobby : (Iterable<Hobby>) selectedHobbies) {
                    list.add(hobby.code);
                }
                // An empty selection still goes through and sends an empty code list.
                ProfileInfo info = new ProfileInfo<>(list, true);
                fragment.getViewModel().startUpdate(info, Profile.Field.HOBBIES);
                return;
            }
        }
    }

    public HobbiesClickListener(ModProfileHobbiesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
