/*
 * Renders a collapsible single-choice picker: a text view shows either the hint or the selected
 * option's title, and tapping it calls toggle, which flips the divider and option list visibility
 * along with the collapsed flag. Options set through the options property live in OptionAdapter's
 * item list. Tapping a row stores the selection, notifies the listener and toggles the list shut,
 * and toggle reads selectedOption and collapsed to pick the text and color.
 */
package com.solvefen.mobile.android.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvefen.mobile.android.R
import chat.list.visible

class AppSpinner(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Title and subtitle are string resource ids resolved at bind time; a null subTitle hides the
     * subtitle row.
     */
    data class Option(val key: String, @StringRes val title: Int, @StringRes val subTitle: Int? = null)


    private var onSelectListener: ((Option) -> Unit)? = null

    var collapsed = true
    var hint: Int? = null
        set(value) { field = value; if (::textViewValue.isInitialized) updateHint() }
    var hintEnabled = false
    var selectedOption: Option? = null
    var options = listOf<Option>()
        set(value) {
            // The old row count is reported as removed before clearing, and the new count as
            // inserted after adding, so the adapter learns of every row; adapter.items, not field,
            // is what the list displays.
            adapter.items.apply {
                adapter.notifyItemRangeRemoved(0, size)
                clear()
                addAll(value)
                adapter.notifyItemRangeInserted(0, size)
            }
            field = value
        }

    private lateinit var recyclerView: RecyclerView
    private lateinit var textViewValue: AppCompatTextView
    private lateinit var viewDivider: View

    private lateinit var adapter: OptionAdapter

    init {
        attrs?.let {
            // DEFAULT_VALUE serves here as both the default style attribute and the style
            // resource, and below as the "no hint" marker.
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(it, R.styleable.AppSpinner, DEFAULT_VALUE, DEFAULT_VALUE)
            try {
                // index 0: divider flag, index 1: hint string resource
                hintEnabled = typedArray.getBoolean(0, false)
                hint = typedArray.getResourceId(1, DEFAULT_VALUE)
            } finally {
                typedArray.recycle()
            }
        }

        inflate(context, R.layout.view_spinner, this)
        setWillNotDraw(false)

        recyclerView = requireViewById(R.id.recyclerView)
        textViewValue = requireViewById(R.id.textViewValue)
        viewDivider = requireViewById(R.id.viewDivider)

        updateHint()

        // The value read as hintEnabled reaches the adapter as showDividers. selectedOption is set
        // before toggle runs, so toggle's expanded branch finds it and closes the list showing the
        // title in white.
        adapter = OptionAdapter(hintEnabled) {
            selectedOption = it
            onSelectListener?.invoke(it)
            textViewValue.setText(it.title)
            toggle()
        }

        recyclerView.adapter = adapter

        textViewValue.setOnClickListener { toggle() }
    }

    fun toggle() {
        val option = selectedOption
        val colorRes: Int

        // Example: from collapsed, the first call shows the hint, reveals the list and sets
        // collapsed to false; the next call shows the selection's title and hides the list, or
        // shows the hint again if nothing is selected.
        if (collapsed || option == null) {
            updateHint()
            colorRes = R.color.hint
        } else {
            textViewValue.setText(option.title)
            colorRes = R.color.white
        }

        textViewValue.setTextColor(ContextCompat.getColor(context, colorRes))
        viewDivider.visible = collapsed
        recyclerView.visible = collapsed

        collapsed = !collapsed
    }

    /**
     * Changes only the text and color; neither the listener nor the collapsed state is touched.
     */
    fun setOptionAsSelected(option: Option) {
        selectedOption = option
        textViewValue.setText(option.title)
        textViewValue.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setOnSelectListener(listener: (Option) -> Unit) {
        onSelectListener = listener
    }

    private fun updateHint() {
        // Zero is what getResourceId returns for an absent hint attribute, so it clears the text
        // just like null.
        if (hint == null || hint == DEFAULT_VALUE) {
            textViewValue.text = null
        } else {
            textViewValue.text = context.getString(hint!!)
        }
    }

    class OptionAdapter(private val showDividers: Boolean, @JvmField var onSelectListener: (Option) -> Unit) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
        class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: AppCompatTextView = itemView.requireViewById(R.id.textViewTitle)
            val subtitleView: AppCompatTextView = itemView.requireViewById(R.id.textViewSubtitle)
            val dividerView: View = itemView.requireViewById(R.id.viewDivider)
        }

        val items = ArrayList<Option>()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = items[position]
            // With three items, rows 0 and 1 show a divider when dividers are enabled, and row 2
            // does not.
            val isLastItem = position >= items.size - 1

            holder.titleView.setText(option.title)
            holder.dividerView.visible = showDividers && !isLastItem

            option.subTitle?.let {
                holder.subtitleView.setText(it)
                holder.subtitleView.visible = true
            } ?: run {
                holder.subtitleView.text = null
                holder.subtitleView.visible = false
            }

            holder.itemView.setOnClickListener { onSelectListener(option) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_spinner, parent, false)
            return OptionViewHolder(view)
        }
    }
}
