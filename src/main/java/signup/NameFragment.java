/*
 * Lets the user enter a first and last name, and posts both after every edit to either field.
 * onCreateView inflates a data-binding layout and keeps the binding in dataBinding, and
 * onViewCreated adds one watcher to each name field. Each watcher takes the edited field's text
 * from its Editable and the other field's text from the binding. It passes both through
 * ResourceIdResolver.textOf and posts a ProfileUpdate holding a NameValue on the default EventBus,
 * so every post carries both current names.
 */
package signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.SignupNameBinding;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.profile.ProfileUpdate;
import resources.ResourceIdResolver;

public final class NameFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by onViewCreated and by both watchers; if it is not set
     * before onViewCreated runs, that method throws UninitializedPropertyAccessException.
     */
    public SignupNameBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SignupNameBinding signupNameBinding = SignupNameBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(signupNameBinding, "inflate(inflater, container, false)");
        this.dataBinding = signupNameBinding;
        // The view's lifecycle owner is used rather than the fragment's, so bound observers stop
        // with the view, which can be destroyed and rebuilt while the fragment lives on.
        signupNameBinding.setLifecycleOwner(getViewLifecycleOwner());
        SignupNameBinding signupNameBinding2 = this.dataBinding;
        // This re-reads the field it has just set, so the check always passes here and the throw
        // below is not reached.
        if (signupNameBinding2 != null) {
            View view = signupNameBinding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SignupNameBinding signupNameBinding = this.dataBinding;
        if (signupNameBinding != null) {
            TextView firstNameEdit = signupNameBinding.editTextFirstName;
            Intrinsics.checkNotNullExpressionValue(firstNameEdit, "dataBinding.editTextFirstName");
            firstNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    EventBus eventBus = EventBus.getDefault();
                    // The first name comes from the Editable passed in, and the last name from the
                    // other field as it is now. For example, typing "A" into the first name with
                    // "Lee" already in the last name feeds "A" and "Lee" through textOf and posts
                    // both.
                    String firstName = ResourceIdResolver.textOf(editable);
                    SignupNameBinding signupNameBinding2 = NameFragment.this.dataBinding;
                    if (signupNameBinding2 != null) {
                        String lastName = ResourceIdResolver.textOf(signupNameBinding2.editTextLastName.getText());
                        eventBus.post(new ProfileUpdate.ProfileUpdateBuilder(new ProfileUpdate.NameValue(firstName, lastName)).build());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            SignupNameBinding signupNameBinding2 = this.dataBinding;
            if (signupNameBinding2 != null) {
                TextView lastNameEdit = signupNameBinding2.editTextLastName;
                Intrinsics.checkNotNullExpressionValue(lastNameEdit, "dataBinding.editTextLastName");
                lastNameEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        EventBus eventBus = EventBus.getDefault();
                        SignupNameBinding signupNameBinding3 = NameFragment.this.dataBinding;
                        if (signupNameBinding3 != null) {
                            // This mirrors the first-name watcher: here the last name comes from
                            // the Editable and the first name is read from the binding, keeping
                            // the NameValue argument order of first name, then last name.
                            String firstName = ResourceIdResolver.textOf(signupNameBinding3.editTextFirstName.getText());
                            String lastName = ResourceIdResolver.textOf(editable);
                            eventBus.post(new ProfileUpdate.ProfileUpdateBuilder(new ProfileUpdate.NameValue(firstName, lastName)).build());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
