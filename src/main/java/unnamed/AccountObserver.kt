package unnamed

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The account book fragment's observers: 0 a message (shown as a toast), 1 the person's account
 * entries (listed, one row each: what and when, then the amount and the balance after it), 2 a
 * delete (the book is loaded again). Each answer closes the "please wait" dialog.
 */
class AccountObserver(private val fragment: AccountListFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.hideLoading()
        when (kind) {
            0 -> if (value != null) Toast.makeText(fragment.requireContext(), value.toString(), Toast.LENGTH_LONG).show()
            1 -> {
                val list = fragment.binding.reclHesab
                if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(fragment.requireContext())
                @Suppress("UNCHECKED_CAST")
                list.adapter = TwoLineListAdapter((value as? List<BalanceReportRow>).orEmpty(),
                    { row -> listOfNotNull(row.description, row.number, DateUtils.format(row.date)).joinToString("  ") },
                    { row -> (if (row.isCredit) "-" else "+") + row.amount.formatAmount() + "  (" + row.balance.formatAmount() + ")" })
                fragment.recyclerState?.let { list.layoutManager?.onRestoreInstanceState(it) }
            }
            else -> fragment.reload()
        }
        return Unit
    }
}
