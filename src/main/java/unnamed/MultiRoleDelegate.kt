package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import com.lorvanex.bank.DaoBank

/**
 * One class in three roles, told apart by the constructor: it opens the Jalali date picker on a
 * screen and hands the picked date to its receiver (the picker reaches the receiver through
 * [target]); it receives the end date of the summary report (kind 16) and the cheque report's
 * from (20) and to (14) dates, and the product report's from (21) and to (18) dates; and it turns
 * a bank's name into its id.
 */
open class MultiRoleDelegate : TargetHolder, DateTimeResultReceiver {
    private var receiver: Any? = null
    private var kind: Byte = 0

    /** Shows the picker at [millis] (today when 0); [withTime] sends the date with the hour and minute. */
    constructor(manager: FragmentManager, millis: Long, withTime: Boolean, receiver: DateTimeResultReceiver) {
        this.receiver = receiver
        val dialog = JalaliDateTimePickerDialog()
        dialog.initialMillis = millis
        dialog.useAlternateFormat = withTime
        dialog.listener = SqliteTempChekHolder(this)
        dialog.show(manager, "date_picker")
    }

    constructor(activity: FragmentActivity, millis: Long, withTime: Boolean, receiver: DateTimeResultReceiver) :
        this(activity.supportFragmentManager, millis, withTime, receiver)

    /** Shows the picker at [millis]; the picked date goes to [onPicked] as the picker shows it, then as millis. */
    constructor(activity: FragmentActivity?, millis: Long, withTime: Boolean, onPicked: (String, Long) -> Unit) :
        this(activity!!.supportFragmentManager, millis, withTime, object : DateTimeResultReceiver {
            override fun onDateSelected(millis: Long, text: String) = onPicked(text, millis)
        })

    constructor(owner: Any, kind: Byte) {
        this.receiver = owner
        this.kind = kind
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(banks: DaoBank) {
        this.receiver = banks
    }

    override fun getTarget(): Any? = receiver

    override fun onDateSelected(millis: Long, text: String) {
        if (kind.toInt() == 16) {
            val fragment = receiver as ReportSummaryFragment
            fragment.dateEnd = millis
            (fragment.binding.endDateText as TextView).text = text
            fragment.loadData()
        } else if (kind.toInt() == 14 || kind.toInt() == 20) {
            val fragment = receiver as ChekReportFragment
            if (kind.toInt() == 20) fragment.dateFrom = millis else fragment.dateTo = millis
            ((if (kind.toInt() == 20) fragment.binding.dateFromText else fragment.binding.dateToText) as TextView).text = text
            fragment.reloadData()
        } else if (kind.toInt() == 21 || kind.toInt() == 18) {
            // The product report's from (21) and to (18) dates: the whole day, then the report
            // is made again for the new range.
            val activity = receiver as com.lorvanex.product.JewelerDfProduct
            if (kind.toInt() == 21) activity.dateFrom = DateUtils.startOfDay(millis) else activity.dateTo = DateUtils.endOfDay(millis)
            ((if (kind.toInt() == 21) activity.binding.tvDateFrom else activity.binding.tvDateTo) as TextView).text = text
            activity.loadReport()
        }
    }

    /** The id of the bank of this name, stored first when no bank has it (as a cheque's topic is); 0 for no name. */
    suspend fun parseLongValue(name: String): Long {
        if (name.isEmpty()) return 0L
        val banks = receiver as DaoBank
        return banks.getBankByName(name)?.id ?: banks.insert(com.lorvanex.bank.Bank(0, name))
    }
}
