/*
 * Shows every ReportReason constant as a selectable row, with at most one row selected at a time.
 * Each row's label is looked up by a resource name built from the reason's code, and its
 * background shows whether it is selected. Clicks are handled by ReasonClickListener, which
 * updates selectedReason and refreshes the rows that changed.
 */
package report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearTextBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.enums.ReportReason;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ResourceIdResolver;

public final class ReasonAdapter extends RecyclerView.Adapter {

    /**
     * Receives the chosen reason's code and its shown label; it is null until a caller sets it.
     */
    @Nullable
    public Function2<? super String, ? super String, Unit> submitCallback;

    /**
     * Null while nothing is chosen; every row is compared with it during binding.
     */
    @Nullable
    public ReportReason selectedReason;

    /**
     * Taken once from the enum, so the row order follows the enum's declaration order.
     */
    public final ReportReason[] reasons = ReportReason.values();

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {

        public final LinearTextBinding binding;

        public ReasonViewHolder(LinearTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_report_reason, parent, false);
        int id = R.id.textView;
        // Binds the layout by hand; the row layout must contain a child with this id, or creation
        // fails with a named error.
        AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        LinearTextBinding binding = new LinearTextBinding((LinearLayoutCompat) view, textView, 1);
        return new ReasonViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return reasons.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ReasonViewHolder holder = (ReasonViewHolder) viewHolder;
        ReportReason reason = reasons[position];
        // Compared by identity, which is enough because the values are enum constants.
        boolean selected = selectedReason == reason;
        // The string resource is found by name, so a reason whose code has no matching
        // report_reason_ entry gets no valid id here.
        int titleResId = ResourceIdResolver.getIdentifier("report_reason_" + reasons[position].code, holder.itemView.getContext());
        holder.binding.textView.setText(titleResId);
        int backgroundResourceId = selected ? R.drawable.shape_hobby_selected : R.drawable.shape_hobby_unselected;
        holder.binding.textView.setBackgroundResource(backgroundResourceId);

        // A new listener is made on every bind and captures the position for this row.
        holder.itemView.setOnClickListener(new ReasonClickListener(this, reason, position, holder));
    }
}
