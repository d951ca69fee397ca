/*
 * Collects a birthdate from three text fields for day, month and year, and republishes the whole
 * date after every edit. onViewCreated looks up the three fields and attaches one watcher to each.
 * Every watcher calls publishBirthdate, which reads all three fields, formats them as
 * day-month-year and posts a ProfileUpdate holding a BirthdateValue on the default EventBus. The
 * day and month watchers also move focus on once their field holds exactly two characters, so
 * typing flows from day to month to year. The three field references are shared state and must all
 * be set before any watcher fires.
 */
package signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.solvefen.mobile.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import app.profile.ProfileUpdate;
import java.util.Locale;

public final class BirthdateFragment extends Fragment {

    /**
     * Set in onViewCreated and null until then; publishBirthdate throws
     * UninitializedPropertyAccessException if it reads any of the three fields while it is still
     * null.
     */
    public AppCompatEditText inputDay;
    public AppCompatEditText inputMonth;
    public AppCompatEditText inputYear;

    // Non-numeric parts count as 0.
    public static final void publishBirthdate(BirthdateFragment fragment) {
        // The method is static and takes the fragment, so each anonymous watcher can call it the
        // same way. It reads the current text of all three fields on every call, so the posted
        // date reflects every field, not just the one that changed.
        AppCompatEditText appCompatEditText = fragment.inputDay;
        if (appCompatEditText == null) {
            // The Kotlin runtime call always throws, so the throw null after it is never reached;
            // the same pair guards every late-set field in this class.
            Intrinsics.throwUninitializedPropertyAccessException("inputDay");
            throw null;
        }
        // toIntOrNull gives null for text that is empty, is not a number, or lies outside the int
        // range, such as "3x" or "99999999999", and the next line turns that null into 0.
        Integer day = StringsKt.toIntOrNull(String.valueOf(appCompatEditText.getText()));
        int numberLeft = day == null ? 0 : day.intValue();

        AppCompatEditText appCompatEditText2 = fragment.inputMonth;
        if (appCompatEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputMonth");
            throw null;
        }
        Integer month = StringsKt.toIntOrNull(String.valueOf(appCompatEditText2.getText()));
        int numberMiddle = month == null ? 0 : month.intValue();

        AppCompatEditText appCompatEditText3 = fragment.inputYear;
        if (appCompatEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputYear");
            throw null;
        }
        Integer year = StringsKt.toIntOrNull(String.valueOf(appCompatEditText3.getText()));
        int numberRight = year == null ? 0 : year.intValue();

        // Locale.US keeps the digits ASCII whatever the device locale is. Parts are zero-padded
        // but never cut: day 7, month 3 and year 1990 give "07-03-1990", an empty year gives
        // "07-03-0000", and a day of 123 stays "123".
        String formattedNumber = String.format(Locale.US, "%02d-%02d-%04d", numberLeft, numberMiddle, numberRight);
        Intrinsics.checkNotNullExpressionValue(formattedNumber, "format(format, *args)");

        // Each call builds a new ProfileUpdate that holds only the birthdate value and posts it to
        // the default EventBus; the fragment keeps no copy of the date.
        EventBus eventBus = EventBus.getDefault();
        Intrinsics.checkNotNullParameter(formattedNumber, "value");
        ProfileUpdate.BirthdateValue birthdateValue = new ProfileUpdate.BirthdateValue(formattedNumber);
        ProfileUpdate.ProfileUpdateBuilder builder = new ProfileUpdate.ProfileUpdateBuilder(birthdateValue);
        ProfileUpdate build = builder.build();
        eventBus.post(build);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_signup_birthdate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // All three fields are stored before any watcher is attached, so publishBirthdate, which
        // any watcher may call, finds every field set.
        View findViewById = view.findViewById(R.id.editTextDay);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.editTextDay)");
        this.inputDay = (AppCompatEditText) findViewById;

        View findViewById2 = view.findViewById(R.id.editTextMonth);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.editTextMonth)");
        this.inputMonth = (AppCompatEditText) findViewById2;

        View findViewById3 = view.findViewById(R.id.editTextYear);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.editTextYear)");
        this.inputYear = (AppCompatEditText) findViewById3;

        AppCompatEditText appCompatEditText = this.inputDay;
        if (appCompatEditText != null) {
            appCompatEditText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs on every change, deletions included, so clearing the day posts a
                    // date whose day part is 00.
                    publishBirthdate(BirthdateFragment.this);

                    // A complete day moves the focus on to the month.
                    int length = s != null ? s.length() : 0;
                    // The length must be exactly two: "1" stays in the day field and "12" jumps to
                    // the month. Deleting from "123" back to "12" also triggers the jump again.
                    if (length == 2) {
                        EditText editText = (EditText) BirthdateFragment.this.inputMonth;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputMonth");
                            throw null;
                        }
                        editText.requestFocus();
                    }
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            AppCompatEditText appCompatEditText2 = this.inputMonth;
            if (appCompatEditText2 != null) {
                appCompatEditText2.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        publishBirthdate(BirthdateFragment.this);

                        // A complete month moves the focus on to the year.
                        int length = s != null ? s.length() : 0;
                        // The same rule as the day field applies here: the month jumps to the year
                        // at exactly two characters.
                        if (length == 2) {
                            EditText editText = (EditText) BirthdateFragment.this.inputYear;
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputYear");
                                throw null;
                            }
                            editText.requestFocus();
                        }
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });

                AppCompatEditText appCompatEditText3 = this.inputYear;
                if (appCompatEditText3 != null) {
                    appCompatEditText3.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The year field has no focus rule; it only republishes the date.
                            publishBirthdate(BirthdateFragment.this);
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }
                    });
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("inputYear");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inputMonth");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputDay");
            throw null;
        }
    }
}
