/*
 * Two holders for the profile details. DetailsViewHolder wraps the card's RecyclerBinding, and
 * DetailsAdapter fills the card's list from a fixed list of DetailItem, one row per item in list
 * order. Each row is an item_profile_detail data binding whose title, subtitle and icon are set on
 * bind.
 */
package details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconLabelBinding
import app.databinding.RecyclerBinding
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.DetailItem

/** The profile's details card; its list is filled by DetailsAdapter. */
class DetailsViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * One row a public detail: its icon, its label and its value in the reader's language.
 */
class DetailsAdapter(private val details: List<DetailItem>) : RecyclerView.Adapter<DetailsAdapter.ItemHolder>() {

    class ItemHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_detail, parent, false))

    override fun getItemCount() = details.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = details[position]
        val context = holder.itemView.context
        holder.binding.setTitle(context.getString(item.getTypeRes()))
        holder.binding.setSubtitle(item.getValue(context))
        holder.binding.imageView.setImageResource(item.getIconRes())
        // Runs the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item's text while scrolling.
        holder.binding.executePendingBindings()
    }
}
