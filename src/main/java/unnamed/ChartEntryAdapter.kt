package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvanex.R
import kotlin.math.abs

/**
 * The list under the debtors/creditors chart: one row per person, the name and the balance's size
 * with the currency label; a tap hands the row's entry to [onEntryClick].
 */
class ChartEntryAdapter(
    private val items: List<ReportEntry>,
    private val onEntryClick: (ReportEntry) -> Unit,
    private val unitLabel: String
) : RecyclerView.Adapter<ChartEntryAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.label)
        val amount: TextView = view.findViewById(R.id.amount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_debtor_row, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.tbCustomer
        holder.amount.text = "${RoundNumber(abs(item.debtAmount))} $unitLabel"
        holder.itemView.setOnClickListener { onEntryClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
