/*
 * Fills the hobbies card by giving its inner list a new adapter on every bind, with each row a
 * plain text view that shows one hobby.
 */
package viewholders

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.solvefen.mobile.android.internals.enums.Hobby
import databinding.ProfileHobbiesHolderBinding

/**
 * The profile's hobbies card: one line a hobby, the ones shared with the user in bold.
 */
class HobbiesViewHolder(val binding: ProfileHobbiesHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hobbies: List<String>, commonHobbies: List<String>) {
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(AppCompatTextView(parent.context)) {}

            override fun getItemCount() = hobbies.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val hobby = hobbies[position]
                (holder.itemView as AppCompatTextView).apply {
                    // Looks the stored code up in Hobby by code to show its localized label; a
                    // code that no Hobby has is shown exactly as stored.
                    text = Hobby.values().firstOrNull { it.code == hobby }?.let { context.getString(it.labelRes) } ?: hobby
                    // Set both ways because rows are recycled: a reused row that showed a shared
                    // hobby would otherwise stay bold. The match is exact string equality.
                    setTypeface(null, if (commonHobbies.contains(hobby)) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }
}
