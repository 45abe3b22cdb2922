package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvanex.naghd.SelectNaghdFromListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cash picker's (SelectNaghdFromListActivity) state observers, by kind: 0 the cash rows
 * (cacheA) into its list with their count, a tapped row added to the invoice's cash rows
 * (temp_naghd, then cacheB); 2 the row was added (cacheB true): the picker closes with RESULT_OK;
 * 1 the currency (cacheC), whose name the rows' amounts show.
 */
class ResultStateHandler(private val activity: SelectNaghdFromListActivity, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val rows = (value as List<CashItem>?) ?: emptyList()
                val list = activity.binding.sixth as RecyclerView
                list.layoutManager = LinearLayoutManager(activity)
                list.adapter = Rows(rows)
                (activity.binding.fifth as TextView).text = rows.size.toString()
            }
            2 -> if (value == true) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                currency = (value as? ArzRecord)?.name ?: ""
                (activity.binding.sixth as RecyclerView).adapter?.notifyDataSetChanged()
            }
        }
    }

    /** Each row: amount (with the currency), date and "for" text; a tap picks it. */
    private inner class Rows(private val rows: List<CashItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = rows[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                "${ub2.formatText(item.amount)} ${currencyName()}".trim()
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                listOf(if (item.date != 0L) DateFormatter().formatDate(item.date) else "", item.title ?: "")
                    .filter { it.isNotEmpty() }.joinToString(" - ")
            holder.itemView.setOnClickListener(View.OnClickListener { pick(item) })
        }
    }

    private fun currencyName() = currency

    /** The tapped cash row goes into temp_naghd (unless it is there), then cacheB says so. */
    private fun pick(item: CashItem) {
        val vm = activity.getViewModel()
        vm.viewModelScope.launch(Dispatchers.IO) {
            try {
                vm.qdProvider.upsertTempNaghd(item)
                withContext(Dispatchers.Main) { CallbackTask(vm, null, 22).run() }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLog.log(e.message, "ResultStateHandler-addToTempNaghd", "7676==>ERROR ")
            }
        }
    }

    companion object {
        /** The currency the picker's rows show, as cacheC last gave it. */
        private var currency = ""
    }
}
