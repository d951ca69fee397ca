/*
 * Shows a list of account-deletion reasons and turns on the send button once a reason is chosen.
 * onCreate builds one Option per AccountDeletionReason, pairing the reason's value with a string
 * resource looked up by the name "account_deletion_" plus that value. It then wraps the options in
 * a ReasonAdapter. onCreateView binds the layout and attaches that adapter, and onViewCreated
 * registers the listener and the button handlers. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! call is valid only in that window.
 */
package com.solvefen.mobile.android.features.main.accountDeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import util.AppUtils
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.internals.enums.AccountDeletionReason
import app.databinding.LinearTextBinding
import app.ui.handlers.ClickHandler
import app.ui.navigation.ButtonClickBinder
import layouts.FragmentAccountDeletionReasonBinding
import resources.ResourceIdResolver

class AccountDeletionReasonFragment : Fragment() {

    var binding: FragmentAccountDeletionReasonBinding? = null
    @JvmField var selectedOption: Option? = null

    lateinit var adapter: ReasonAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A reason whose string lookup gives null still gets a row, with an empty label. The order
        // of the rows follows the order of AccountDeletionReason.values().
        val items = AccountDeletionReason.values().map { reason ->
            Option(
                reason.value,
                AppUtils.getStringOrNull(
                    this,
                    ResourceIdResolver.findStringId("account_deletion_${reason.value}", requireContext())
                ) ?: ""
            )
        }
        // The adapter is built here, before onCreateView and onViewCreated read it; reading this
        // lateinit property earlier would throw.
        adapter = ReasonAdapter(items)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_deletion_reason, container, false)

        binding = FragmentAccountDeletionReasonBinding.bind(view)
        binding?.let {
            it.recyclerView.adapter = adapter
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment lives on;
        // any binding!! after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When called, the listener stores the option on the fragment and makes buttonSend fully
        // opaque and enabled.
        adapter.setOnItemClickListener {
            this.selectedOption = it
            binding!!.let {
                it.buttonSend.alpha = 1f
                it.buttonSend.isEnabled = true
            }
        }

        binding!!.let {
            ButtonClickBinder.bindClick(view, 11, it.buttonClose)

            // The send handler gets both this fragment and the root view.
            it.buttonSend.setOnClickListener(ClickHandler(this, view))
        }
    }

    ///////////////////////////////////////////////////
    /// REASON ADAPTER
    ///////////////////////////////////////////////////
    data class Option(@JvmField val code: String, @JvmField val label: String)

    /**
     * Shows one row per Option, in list order, so the item count is always items.size.
     */
    class ReasonAdapter(@JvmField val items: List<Option>) : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

        @JvmField var listener: ((Option) -> Unit)? = null

        /**
         * The row whose code matches this option is drawn as selected; null leaves every row
         * unselected.
         */
        @JvmField var selectedOption: Option? = null
        fun setOnItemClickListener(listener: (Option) -> Unit) { this.listener = listener }

        inner class ReasonViewHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reason, parent, false)
            return ReasonViewHolder(LinearTextBinding.bind(view))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            val item = items[position]

            // Rows match by code, not by instance, so an equal-code Option marks the row. When
            // selectedOption is null, the comparison is false.
            val selected = this.selectedOption?.code == item.code

            holder.binding.textView.text = item.label
            // Both branches set a background, so a recycled holder never keeps the previous row's
            // border.
            holder.binding.textView.setBackgroundResource(if (selected) R.drawable.shape_button_border_gradient else R.drawable.shape_button_border_gray)

            // The click handler is rebound on every bind, so a recycled row carries its current
            // item, not an earlier one.
            holder.itemView.setOnClickListener(ClickHandler(this, item))
        }
    }

    /////////////////////////
    /// COMPANION
    /////////////////////////
    companion object {
        const val defaultIndex  = 0
    }
}
