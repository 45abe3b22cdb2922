package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * The product search field's drop-down of product names. In exact-phrase mode a name matches when
 * it holds the typed text; otherwise when it holds every typed word (as the product search does).
 */
class SuggestionAdapter(items: List<*>, private val exactPhrase: Boolean, context: Context, private val all: ArrayList<*>) :
    ArrayAdapter<Any?>(context, android.R.layout.simple_dropdown_item_1line, ArrayList<Any?>(items)) {
    private val filter = object : Filter() {
        override fun performFiltering(text: CharSequence?): FilterResults {
            val typed = text?.toString()?.trim()?.lowercase().orEmpty()
            val words = typed.split(' ').filter { it.isNotEmpty() }
            val found = all.filter { item ->
                val name = item.toString().lowercase()
                if (exactPhrase) name.contains(typed) else words.all { name.contains(it) }
            }
            return FilterResults().apply { values = found; count = found.size }
        }

        override fun publishResults(text: CharSequence?, results: FilterResults?) {
            clear()
            addAll((results?.values as List<*>?).orEmpty())
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter = filter
}
