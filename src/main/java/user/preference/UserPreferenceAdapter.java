/*
 * Shows one row for each PreferenceType value. Each row has a localized title, a subtitle with the
 * user's current value, and a divider on every row except the last. gender and userPreference are
 * set from outside, and rows are then rebound. Each row's click is handed to a ClickHandler built
 * with this adapter and the row's type. onCreateViewHolder builds the row binding by hand, looking
 * up each required child view.
 */
package user.preference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemUserPreferenceBinding;

import app.ui.handlers.ClickHandler;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.UserPreference;
import com.solvefen.mobile.android.internals.enums.Gender;
import com.solvefen.mobile.android.internals.enums.PreferenceType;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.Unit;

import resources.ResourceIdResolver;

public final class UserPreferenceAdapter extends RecyclerView.Adapter {
    /**
     * May be null. It is passed as-is to getDisplayValueFor.
     */
    public Gender gender;
    public Function1<? super PreferenceType, Unit> selectListener;
    public UserPreference userPreference;
    /**
     * The list is fixed to the enum's values in declaration order. Position i shows
     * preferenceTypes[i], and the item count is its length.
     */
    public final PreferenceType[] preferenceTypes = PreferenceType.values();

    public static final class PreferenceViewHolder extends RecyclerView.ViewHolder {
        public final ItemUserPreferenceBinding binding;

        public PreferenceViewHolder(ItemUserPreferenceBinding itemUserPreferenceBinding) {
            super(itemUserPreferenceBinding.root);
            this.binding = itemUserPreferenceBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String displayValue;
        PreferenceViewHolder preferenceViewHolder = (PreferenceViewHolder) holder;
        // With four types, only position 3 meets 3 >= 4 - 1, so only that row hides its divider.
        boolean isLast = i >= this.preferenceTypes.length - 1;
        PreferenceType preferenceType = this.preferenceTypes[i];
        UserPreference userPreference = this.userPreference;
        // With no preference loaded, or no value for this type, the subtitle text is empty and the
        // subtitle is hidden below.
        if (userPreference != null) {
            Gender gender = this.gender;
            Context context = preferenceViewHolder.itemView.getContext();
            displayValue = userPreference.getDisplayValueFor(gender, preferenceType, context);
            if (displayValue == null) {
                displayValue = "";
            }
        } else {
            displayValue = "";
        }
        View view = preferenceViewHolder.binding.viewDivider;
        SnackbarHelper.setVisible(view, !isLast);
        // The title resource is found by name: a type whose code is "x" resolves "my_pref_x".
        int resolveId = ResourceIdResolver.resolveId("my_pref_" + preferenceType.code, preferenceViewHolder.itemView.getContext());
        preferenceViewHolder.binding.textViewTitle.setText(resolveId);
        preferenceViewHolder.binding.textViewSubtitle.setText(displayValue);
        AppCompatTextView appCompatTextView = preferenceViewHolder.binding.textViewSubtitle;
        SnackbarHelper.setVisible(appCompatTextView, !android.text.TextUtils.isEmpty(displayValue));
        MaterialButton materialButton = preferenceViewHolder.binding.buttonNext;
        // The button is made non-clickable so taps fall through to the row's click listener.
        materialButton.setClickable(false);
        preferenceViewHolder.itemView.setOnClickListener(new ClickHandler(this, preferenceType));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_preference, viewGroup, false);
        // missingId is always the id of the lookup in progress. If any lookup returns null, the
        // exception below names that view. The lookups run in the order buttonNext,
        // textViewSubtitle, textViewTitle, viewDivider.
        int missingId = R.id.buttonNext;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonNext);
        if (materialButton != null) {
            missingId = R.id.textViewSubtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewSubtitle);
            if (appCompatTextView != null) {
                missingId = R.id.textViewTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
                if (appCompatTextView2 != null) {
                    missingId = R.id.viewDivider;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                    if (findChildViewById != null) {
                        return new PreferenceViewHolder(new ItemUserPreferenceBinding((ConstraintLayout) inflate, materialButton, appCompatTextView, appCompatTextView2, findChildViewById, 1));
                    }
                }
            }
        }
        // This is reached only when a required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.preferenceTypes.length;
    }
}
