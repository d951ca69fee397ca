/*
 * Lists a fixed array of hobbies as selectable rows and keeps the chosen ones in a mutable list
 * copied from the constructor argument. Each bind styles the row by whether its hobby is in that
 * list and attaches a HobbyClickListener. That listener changes the list, redraws the row and
 * reports to onSelectionChanged.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.enums.Hobby;

import java.util.Collection;
import java.util.List;

import app.databinding.TitleBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.HobbyViewHolder> {
    public final Hobby[] hobbies;
    /**
     * Receives the adapter's live selection list itself, so a listener that keeps the reference
     * sees later changes too.
     */
    public Function1<? super List<? extends Hobby>, Unit> onSelectionChanged;
    public List<Hobby> selectedHobbies;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(HobbyViewHolder hobbyViewHolder, int i) {
        HobbyViewHolder hobbyViewHolder2 = hobbyViewHolder;
        Intrinsics.checkNotNullParameter(hobbyViewHolder2, "holder");
        Hobby hobby2 = this.hobbies[i];
        // A linear lookup in the selection, which HobbyClickListener caps at 10 entries.
        boolean contains = this.selectedHobbies.contains(hobby2);
        hobbyViewHolder2.binding.setTitle(hobbyViewHolder2.itemView.getContext().getString(hobby2.getLabelRes()));
        TextView textView = hobbyViewHolder2.binding.titleView;
        // Selected rows get shape_hobby_selected with the medium font; other rows get the
        // unselected shape with the light font.
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), contains ? R.drawable.shape_hobby_selected : R.drawable.shape_hobby_unselected));
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), contains ? R.font.geomanist_medium : R.font.geomanist_light));
        // Each bind creates a new listener that captures this hobby and its current position, so a
        // recycled view never acts on the hobby it showed before.
        hobbyViewHolder2.itemView.setOnClickListener(new HobbyClickListener(this, hobby2, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public HobbyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(from, R.layout.item_hobby, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(titleBinding, "it");
        return new HobbyViewHolder(titleBinding);
    }

    public HobbyAdapter(Hobby[] hobbyArr, List<? extends Hobby> list) {
        Intrinsics.checkNotNullParameter(hobbyArr, "hobbies");
        Intrinsics.checkNotNullParameter(list, "selected");
        this.hobbies = hobbyArr;
        // toMutableList makes a new list, so clicks do not change the caller's list and later
        // edits by the caller do not reach the adapter.
        this.selectedHobbies = CollectionsKt.toMutableList((Collection) list);
    }

    /**
     * Bit 2 in the mask means start with no selection; without it the given list is used.
     */
    public HobbyAdapter(Hobby[] hobbyArr, List list, int i) {
        // EmptyList cannot be changed, but the primary constructor copies it into a mutable list,
        // so clicks can still add hobbies.
        this(hobbyArr, (i & 2) != 0 ? (List) EmptyList.INSTANCE : list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.hobbies.length;
    }

    public final class HobbyViewHolder extends RecyclerView.ViewHolder {
        public final TitleBinding binding;

        public HobbyViewHolder(TitleBinding titleBinding) {
            super(titleBinding.getRoot());
            this.binding = titleBinding;
        }
    }
}
