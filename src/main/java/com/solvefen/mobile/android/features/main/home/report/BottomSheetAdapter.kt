/*
 * Lists every ReportReason in enum order and keeps one selection in reasonCode. The selection
 * starts at the value passed in, and null marks none. A tap stores the tapped code, redraws all
 * rows so the old mark clears, then hands the code to submitCallbcak if one is set.
 */
package com.solvefen.mobile.android.features.main.home.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.ReportReason
import resources.ResourceIdResolver

/**
 * The reasons sheet (layout view_report_reasons): every ReportReason, the one with [reasonCode]
 * marked; a pick marks it and hands its code to [submitCallbcak].
 */
class BottomSheetAdapter(private var reasonCode: String?) : RecyclerView.Adapter<BottomSheetAdapter.ViewHolder>() {

    /**
     * Null means a tap only moves the mark.
     */
    var submitCallbcak: ((String) -> Unit)? = null

    private val reasons = ReportReason.values()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById(R.id.textView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_report_reason, parent, false))
    }

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = reasons[position]
        // The label is found by name, report_reason_ plus the reason's code, so every code needs a
        // string resource with that name.
        holder.textView.setText(ResourceIdResolver.getIdentifier("report_reason_" + reason.code, holder.itemView.context))
        holder.textView.setBackgroundResource(
            if (reason.code == reasonCode) R.drawable.shape_hobby_selected else R.drawable.shape_hobby_unselected
        )
        holder.itemView.setOnClickListener {
            reasonCode = reason.code
            // Every row is rebound because the position of the previously marked row is not kept.
            notifyDataSetChanged()
            submitCallbcak?.invoke(reason.code)
        }
    }
}
