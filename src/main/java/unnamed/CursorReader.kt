package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvanex.R

/** A screen's LiveData observer, by kind: 20 fills the home calendar's day cells (TodayCheckFragment2). */
class CursorReader(@JvmField val target: Any, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            20 -> @Suppress("UNCHECKED_CAST") showMonth(target as TodayCheckFragment2, value as List<DayEntry>)
            13 -> showAccountsReport(target as com.lorvanex.D69D6, value as String?)
            else -> throw UnsupportedOperationException("CursorReader kind $kind")
        }
    }

    /**
     * Each cell gets its day number and, when it is a day, the tag (millis, has-due-items) that the
     * day click reads; days with cheques or instalments due get bg_cal_day. The selected day is then
     * clicked, so its report shows.
     */
    private fun showMonth(fragment: TodayCheckFragment2, cells: List<DayEntry>) {
        val root = fragment.binding.root as ConstraintLayout
        var selected: TextView? = null
        fragment.dayViewIds.forEachIndexed { i, id ->
            val cell = root.findViewById<TextView>(id)
            val entry = cells.getOrNull(i)
            cell.text = entry?.text ?: ""
            if (entry != null && entry.timestamp > 0L) {
                cell.tag = Pair(entry.timestamp, entry.hasBalance)
                cell.setBackgroundResource(if (entry.hasBalance) R.drawable.bg_cal_day else 0)
                if (entry.text == fragment.viewModel.selectedDay.toString()) selected = cell
            } else {
                cell.tag = null
                cell.setBackgroundResource(0)
            }
        }
        selected?.let { fragment.dayClickListener.onClick(it) }
    }

    /**
     * The debtors'/creditors' list PDF is written (AppStateHolder.pendingEvents, kind 13): its path
     * is kept for the share, print and open buttons, and the document is shown.
     */
    private fun showAccountsReport(screen: com.lorvanex.D69D6, path: String?) {
        if (path == null) return
        screen.title = path
        (screen.binding.pdfView as com.github.barteksc.pdfviewer.PDFView).fromFile(java.io.File(path)).load()
    }
}
