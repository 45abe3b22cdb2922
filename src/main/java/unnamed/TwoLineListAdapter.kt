package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list of two-line rows (the framework's simple_list_item_2) for screens whose list has
 * no row layout of its own: [first] and [second] give each item's two texts.
 */
class TwoLineListAdapter<T>(
    private val items: List<T>,
    private val first: (T) -> CharSequence,
    private val second: (T) -> CharSequence,
) : RecyclerView.Adapter<TwoLineListAdapter.Row>() {

    /** A row's two texts, for lists built from rows of several kinds. */
    data class Line(val first: CharSequence, val second: CharSequence)

    class Row(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val text1: TextView = itemView.findViewById(android.R.id.text1)
        val text2: TextView = itemView.findViewById(android.R.id.text2)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(parent)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.text1.text = first(item)
        holder.text2.text = second(item)
    }
}
