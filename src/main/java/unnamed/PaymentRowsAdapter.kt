package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A tab of the payment screen (PaymentActivity): the invoice's cash or cheque rows, each by its amount. */
class PaymentRowsAdapter(private val amounts: List<Double>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = amounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = FormatUtils.formatAmount(amounts[position])
    }
}
