/*
 * Fills the fun facts card with one plain text row per valid fact, taken from the FunFacts passed
 * in once.
 */
package funfacts

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBindingBase
import com.solvefen.mobile.android.data.data.FunFacts
import resources.ResourceIdResolver
import util.AppUtils

/** The profile's fun facts card; its list is filled by FunFactsAdapter. */
class FunFactsViewHolder(val binding: RecyclerBindingBase) : RecyclerView.ViewHolder(binding.root)

/**
 * One row a valid fun fact: its category's title (string fun_fact_<key>), its text below.
 */
class FunFactsAdapter(funFacts: FunFacts) : RecyclerView.Adapter<FunFactsAdapter.ItemHolder>() {

    /**
     * Keeps at most three facts, in the order funFact1 to funFact3, dropping those whose isValid
     * is false.
     */
    private val facts = listOf(funFacts.funFact1, funFacts.funFact2, funFacts.funFact3).filter { it.isValid }

    class ItemHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(AppCompatTextView(parent.context))

    override fun getItemCount() = facts.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The title is the string named fun_fact_ plus the fact's key, looked up by name at each
        // bind. If that lookup gives null, the key itself is the title, so key travel would show
        // travel, a line break, then the fact's text.
        holder.text.text = "${AppUtils.getString(holder.text.context, ResourceIdResolver.getIdentifier("fun_fact_${facts[position].key}", holder.text.context)) ?: facts[position].key}\n${facts[position].text}"
    }
}
