/*
 * Takes a password and its confirmation, marks each field with a green check as the user types,
 * and publishes both strings after every edit. onViewCreated stores the two fields and attaches a
 * watcher to each. The password watcher refreshes both marks, because whether the confirmation
 * matches depends on the password; the confirmation watcher refreshes only its own mark. Both
 * watchers end by calling publishPasswords, which reads both fields and posts a ProfileUpdate
 * holding a PasswordValue on the default EventBus. The two field references are shared by all of
 * these and are set before any watcher is attached.
 */
package signup;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solvefen.mobile.android.R;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.profile.ProfileUpdate;
import resources.ResourceIdResolver;

public final class PasswordFragment extends Fragment {

    /**
     * Null until onViewCreated; publishPasswords throws UninitializedPropertyAccessException if
     * either field is still null when it runs.
     */
    public androidx.appcompat.widget.AppCompatEditText inputPassword;
    public androidx.appcompat.widget.AppCompatEditText inputConfirmPassword;

    /**
     * Reads both fields afresh on each call, so the posted pair is always the current password and
     * confirmation, whichever field changed. It posts even when the two differ or are empty, and
     * does not compare or check them itself.
     */
    public static final void publishPasswords(PasswordFragment fragment) {
        AppCompatEditText appCompatEditText = fragment.inputPassword;
        if (appCompatEditText != null) {
            String valueOf = String.valueOf(appCompatEditText.getText());

            AppCompatEditText appCompatEditText2 = fragment.inputConfirmPassword;
            if (appCompatEditText2 != null) {
                String valueOf2 = String.valueOf(appCompatEditText2.getText());

                EventBus eventBus = EventBus.getDefault();
                Intrinsics.checkNotNullParameter(valueOf, "password");
                Intrinsics.checkNotNullParameter(valueOf2, "confirmPassword");
                ProfileUpdate.PasswordValue passwordValue = new ProfileUpdate.PasswordValue(valueOf, valueOf2);
                ProfileUpdate.ProfileUpdateBuilder builder = new ProfileUpdate.ProfileUpdateBuilder(passwordValue);
                ProfileUpdate build = builder.build();
                eventBus.post(build);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("inputConfirmPassword");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputPassword");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_signup_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.editTextPassword);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.editTextPassword)");
        this.inputPassword = (AppCompatEditText) findViewById;

        View findViewById2 = view.findViewById(R.id.editTextConfirmPassword);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.editTextConfirmPassword)");
        this.inputConfirmPassword = (AppCompatEditText) findViewById2;

        AppCompatEditText appCompatEditText = this.inputPassword;
        if (appCompatEditText != null) {
            appCompatEditText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String valueOf = String.valueOf(s);
                    // A valid password gets a check mark at its end.
                    boolean valid = ResourceIdResolver.isValidPassword(valueOf);
                    // requireContext throws if the fragment is not attached; it is only reached
                    // for a valid password, because an invalid one clears the mark by passing
                    // null.
                    Drawable drawable = valid ? ContextCompat.getDrawable(PasswordFragment.this.requireContext(), R.drawable.ic_check_green) : null;
                    AppCompatEditText appCompatEditText2 = PasswordFragment.this.inputPassword;
                    if (appCompatEditText2 != null) {
                        // The drawable goes in the end slot of the relative setter, so it sits on
                        // the right in left-to-right layouts and on the left in right-to-left
                        // ones.
                        appCompatEditText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        // The confirmation mark is recomputed here as well. If "Secret#1" is shown
                        // checked in both fields and the password is changed to "Secret#2", the
                        // confirmation loses its mark because the two strings no longer match.
                        String confirm = String.valueOf(PasswordFragment.this.inputConfirmPassword.getText());
                        PasswordFragment.this.inputConfirmPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceIdResolver.isValidPassword(confirm) && confirm.equals(valueOf) ? ContextCompat.getDrawable(PasswordFragment.this.requireContext(), R.drawable.ic_check_green) : null, null);
                        publishPasswords(PasswordFragment.this);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("inputPassword");
                    throw null;
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            AppCompatEditText appCompatEditText2 = this.inputConfirmPassword;
            if (appCompatEditText2 != null) {
                appCompatEditText2.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable confirmPasswordEditable) {
                        AppCompatEditText appCompatEditText3 = PasswordFragment.this.inputPassword;
                        if (appCompatEditText3 != null) {
                            String password = String.valueOf(appCompatEditText3.getText());
                            String confirmPassword = String.valueOf(confirmPasswordEditable);

                            // The check mark only shows when the confirmation is valid and matches.
                            Drawable drawable = ResourceIdResolver.isValidPassword(confirmPassword) && Intrinsics.areEqual(confirmPassword, password) ? ContextCompat.getDrawable(PasswordFragment.this.requireContext(), R.drawable.ic_check_green) : null;
                            AppCompatEditText appCompatEditText4 = PasswordFragment.this.inputConfirmPassword;
                            if (appCompatEditText4 != null) {
                                appCompatEditText4.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                                publishPasswords(PasswordFragment.this);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("inputConfirmPassword");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("inputPassword");
                        throw null;
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("inputConfirmPassword");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inputPassword");
        throw null;
    }
}
