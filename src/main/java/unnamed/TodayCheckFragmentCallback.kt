package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The due-today dialog's observers: 0 and 4 the range's instalments (pairs of payment and plan,
 * or payments alone) in its instalment list, 1 the default currency (its name labels the
 * amounts), 2 the cheques due in the range in its cheque list, 3 busy (the dialog dims).
 */
class TodayCheckFragmentCallback(private val fragment: TodayCheckFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            0, 4 -> show(binding.secondView as RecyclerView, ghestLines(value, fragment.title))
            1 -> fragment.title = (value as? ArzRecord)?.name ?: ""
            2 -> show(binding.firstView as RecyclerView, (value as? List<*>).orEmpty().map { row ->
                val chek = row as CheckRecord
                TwoLineListAdapter.Line(
                    listOfNotNull(chek.namePersonal, chek.chekNum, DateUtils.format(chek.dateSarResid)).joinToString("  "),
                    chek.amount.formatAmount() + " " + fragment.title,
                )
            })
            else -> (binding.root as View).alpha = if (value == true) 0.5f else 1f
        }
        return Unit
    }

    companion object {
        /** Instalments (pairs of payment and plan, or payments alone) as list lines: person, plan and due date; amount in [currency]. */
        fun ghestLines(value: Any?, currency: String) = (value as? List<*>).orEmpty().map { row ->
            val pair = row as? Pair<*, *>
            val payment = (pair?.first ?: row) as AlarmItem
            val plan = pair?.second as? AlarmOwner
            TwoLineListAdapter.Line(
                listOfNotNull(plan?.personName, plan?.name, DateUtils.format(payment.dateSarResid)).joinToString("  "),
                payment.amountGhest.formatAmount() + " " + currency,
            )
        }

        fun show(list: RecyclerView, lines: List<TwoLineListAdapter.Line>) {
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = TwoLineListAdapter(lines, { it.first }, { it.second })
        }
    }
}
