/*
 * Shows a list of hobby codes as labelled rows. Each bind turns a code back into a Hobby and shows
 * its localized label. setSelectedHobbies swaps the whole list and sends a removal notice and then
 * an insertion notice with exact ranges to the RecyclerView.
 */
package app.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.enums.Hobby;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TitleBinding;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class SelectedHobbyAdapter extends RecyclerView.Adapter<SelectedHobbyAdapter.SelectedHobbyViewHolder> {
    public final List<String> selectedHobbies;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(SelectedHobbyViewHolder selectedHobbyViewHolder, int i) {
        SelectedHobbyViewHolder selectedHobbyViewHolder2 = selectedHobbyViewHolder;
        Intrinsics.checkNotNullParameter(selectedHobbyViewHolder2, "holder");
        // The raw code is shown when no Hobby has it, and "-" when a Hobby matches but its label
        // string resolves to null. Example: an unknown code "xyz" is shown as "xyz".
        String str = this.selectedHobbies.get(i);
        Hobby hobby = null;
        Hobby[] hobbies = Hobby.values();
        // A linear scan of Hobby.values() that stops at the first code match.
        for (int i1 = 0; i1 < hobbies.length; i1++) {
            if (Intrinsics.areEqual(hobbies[i1].code, str)) {
                hobby = hobbies[i1];
                break;
            }
        }
        Integer labelRes = hobby != null ? Integer.valueOf(hobby.getLabelRes()) : null;
        if (labelRes != null) {
            Context context = selectedHobbyViewHolder2.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            String string = AppUtils.getString(context, labelRes);
            str = string != null ? string : "-";
        }
        selectedHobbyViewHolder2.binding.setTitle(str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public SelectedHobbyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(from, R.layout.item_hobby, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(titleBinding, "it");
        return new SelectedHobbyViewHolder(titleBinding);
    }

    public final void setSelectedHobbies(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The size is read before clearing so the removal notice covers every old row. For
        // example, 3 old and 2 new entries send remove(0, 3) and then insert(0, 2).
        int size = this.selectedHobbies.size();
        this.selectedHobbies.clear();
        notifyItemRangeRemoved(0, size);
        // An empty list sends only the removal and leaves zero rows.
        if (!list.isEmpty()) {
            this.selectedHobbies.addAll(list);
            notifyItemRangeInserted(0, list.size());
        }
    }

    public SelectedHobbyAdapter() {
        // Mask 1 makes the other constructor ignore the null and create an empty list.
        this(null, 1);
    }

    public SelectedHobbyAdapter(List list, int i) {
        List<String> hobbies;
        // Bit 1 creates a fresh list; without it the given list is used.
        if ((i & 1) != 0) {
            hobbies = new ArrayList<>();
        } else {
            hobbies = list;
        }
        // With bit 1 clear and a null list this check throws, so callers must pass a list in that
        // case.
        Intrinsics.checkNotNullParameter(hobbies, "hobbies");
        // The list is used directly, not copied, so the caller's changes to it show up after the
        // next notify.
        this.selectedHobbies = hobbies;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.selectedHobbies.size();
    }

    public final class SelectedHobbyViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public SelectedHobbyViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getRoot());
            this.binding = titleBinding;
        }
    }
}
