package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The account book fragment's observers: 0 a message (shown as a toast), 1 the person's account
 * entries (listed, one row each: what and when, then the amount and the balance after it), 2 a
 * delete (the book is loaded again). Each answer closes the "please wait" dialog.
 */
class AccountObserver(private val fragment: AccountListFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.hideLoading()
        when (kind) {
            0 -> if (value != null) Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_LONG).show()
            1 -> {
                val list = fragment.binding.reclHesab
                if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(fragment.requireContext())
                @Suppress("UNCHECKED_CAST")
                list.adapter = Rows((value as? List<BalanceReportRow>).orEmpty())
                fragment.recyclerState?.let { list.layoutManager?.onRestoreInstanceState(it) }
            }
            else -> fragment.reload()
        }
    }

    private class Rows(private val items: List<BalanceReportRow>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = items[position]
            val view: View = holder.itemView
            view.findViewById<TextView>(android.R.id.text1).text =
                listOfNotNull(row.description, row.number, DateUtils.format(row.date)).joinToString("  ")
            view.findViewById<TextView>(android.R.id.text2).text =
                (if (row.isCredit) "-" else "+") + row.amount.formatAmount() + "  (" + row.balance.formatAmount() + ")"
        }
    }
}
