/*
 * Handles a tap on a report-reason row. It records the new choice in the adapter, asks the adapter
 * to redraw the previously selected row and the tapped row, and then passes the reason code and
 * its label to the adapter's callback.
 */
package report;

import android.view.View;

import com.solvefen.mobile.android.internals.enums.ReportReason;

public final class ReasonClickListener implements View.OnClickListener {
    public final ReasonAdapter adapter;
    public final ReportReason reason;
    public final int position;
    public final ReasonAdapter.ReasonViewHolder holder;

    public ReasonClickListener(ReasonAdapter adapter, ReportReason reason, int position, ReasonAdapter.ReasonViewHolder holder) {
        this.adapter = adapter;
        this.reason = reason;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Deselect previously selected item
        ReportReason prevChecked = adapter.selectedReason;
        // Stays null when nothing was selected before, so only the tapped row is refreshed.
        Integer prevCheckedPosition = null;
        if (prevChecked != null) {
            int j = 0;
            for (ReportReason k : adapter.reasons) {
                if (prevChecked == k) break;
                j++;
            }
            // Not found gives -1, as a plain indexOf would.
            if (j == adapter.reasons.length)
                j = -1;
            prevCheckedPosition = j;
        }

        // Select newly selected item
        adapter.selectedReason = reason;
        if (prevCheckedPosition != null)
            adapter.notifyItemChanged(prevCheckedPosition);
        // Refreshed even when the same row is tapped twice, so that row may be notified two times.
        adapter.notifyItemChanged(position);

        // Pass the chosen reason and its label to the listener
        if (adapter.submitCallback != null)
            adapter.submitCallback.invoke(reason.code, holder.binding.textView.getText().toString());
    }
}
