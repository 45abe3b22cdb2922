/*
 * Derives payment reminders from DaoRizGhest. It lists items due between today and a given number
 * of days ahead. It turns each item's paid, due and extended dates into a status code, a status
 * text and a day-count description. It also clears the reminder of items that match the latest
 * triggered alarm. applyPaymentStatus changes items in place, and updatePaymentStatuses applies it
 * across a list.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.ghest.DaoRizGhest
import java.util.Calendar

class PaymentReminderBuilder(
    val dao: DaoRizGhest,
    val stringProvider: ResourceProvider,
    dateFormatter: DateFormatter
) {

    /**
     * The window runs from the start of today to the end of the day `days` ahead, so days = 0
     * covers only today. Each returned item is wrapped in a new DayItem as its alarm.
     */
    suspend fun loadPaymentsWithinDays(days: Int): MutableList <DayItem> {
        val dataList: MutableList <DayItem> = ArrayList()
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, days)
        }

        val from = TimeUtils2.startOfDay(System.currentTimeMillis())
        val to = TimeUtils2.endOfDay(calendar.timeInMillis)

        (dao.deleteRizGhest(from, to) as List<AlarmItem>).forEach { pl ->
            DateUtils2.currentDate(7)
            val day = DayItem()

            dataList.add(
                day.run {
                    alarm = pl
                    this
                }
            )
        }

        return dataList
    }


    /**
     * Returns a new list holding the same item objects, each already changed by
     * applyPaymentStatus.
     */
    fun updatePaymentStatuses(list: List<AlarmItem> ): ArrayList<AlarmItem> {
        val updatedList = ArrayList<AlarmItem>()
        list.forEach { pl ->
            applyPaymentStatus(pl)
            updatedList.add(pl)
        }
        return updatedList
    }

    fun applyPaymentStatus(pl: AlarmItem) {
        val currentTime = System.currentTimeMillis()
        val paidTime = pl.paidDate ?: 0L
        val secondReminder = pl.extendedDate ?: 0L

        // A paid item takes precedence over every other date. Days are whole days from integer
        // division, truncated toward zero. Paying 2.5 days after dueDate gives 2. Paying 12 hours
        // early gives 0 and so the on-time text.
        if (paidTime > 0) {
            pl.statusCode = 3
            pl.statusText = stringProvider.getString(R.string.pardakht)
            pl.isOverdue = false
            val difference = (pl.paidDate ?: 0L) - pl.dueDate
            val days = (difference / (1000 * 60 * 60 * 24)).toInt()
            pl.description = if (days == 0) {
                stringProvider. getString(R.string.pardakh_dar_moed_mogharar)
            } else {
                "$days " + stringProvider.getString(R.string.roz_bata_vigh_anjam_shod)
            }
            return
        }

        // With no extension, the item is judged by dueDate alone. Being less than a full day past
        // due gives 0, followed by the R.string.emroz_moed_pardakht text. Being due in 36 hours
        // gives 1 remaining day.
        if (secondReminder <= 0) {
            val difference = pl.dueDate - currentTime
            if (pl.dueDate < System.currentTimeMillis()) {
                val overdueDays = ((currentTime - pl.dueDate) / (1000 * 60 * 60 * 24)).toInt()
                pl.description = "$overdueDays " +
                    if (overdueDays > 0) stringProvider.getString(R.string.roz_ba_tavigh_oftad)
                    else stringProvider.getString(R.string.emroz_moed_pardakht)
                pl.isOverdue = true
                pl.statusCode = 1
                pl.statusText = " " + stringProvider.getString(R.string.na_moshakas)
            } else {
                val remainingDays = (difference / (1000 * 60 * 60 * 24)).toInt()
                pl.description = "$remainingDays " + stringProvider.getString(R.string.roz_ta_moed_pardakht)
                pl.isOverdue = false
                pl.statusText = " " + stringProvider.getString(R.string.dar_entezar)
                pl.statusCode = 2
            }
        } else {
            // When the extension has passed, the overdue count is still taken from dueDate, not
            // from extendedDate.
            if (secondReminder < currentTime) {
                val overdueDays = ((currentTime - pl.dueDate) / (1000 * 60 * 60 * 24)).toInt()
                pl.description = "$overdueDays " + stringProvider.getString(R.string.roz_ba_tavigh_oftad)
                pl.isOverdue = true
                pl.statusText = " " + stringProvider.getString(R.string.na_moshakas)
                pl.statusCode = 1
            } else {
                pl.statusCode = 2
                // Days left are counted to extendedDate, and the description adds that date as
                // formatted by TimeUtils2. With under one day left, the
                // R.string.emroz_moed_pardakht wording is used.
                val remainingDays = ((secondReminder - currentTime) / (1000 * 60 * 60 * 24)).toInt()
                val message = if (remainingDays > 0) {
                    stringProvider.getString(R.string.roz_ta_moed_pardakht) +
                            stringProvider.getString(R.string.beretbaz) +
                            stringProvider.getString(R.string.ta_tarikh) +
                            (TimeUtils2.formatDate(secondReminder) +
                                    stringProvider.getString(R.string.tamdid_shod) + stringProvider.getString(R.string.beraket_baste))
                } else {
                    (stringProvider.getString(R.string.emroz_moed_pardakht) +
                            stringProvider.getString(R.string.beretbaz) + stringProvider.getString(R.string.ta_tarikh) +
                            TimeUtils2.formatDate(secondReminder)) + stringProvider.getString(R.string.tamdid_shod) + stringProvider.getString(R.string.beraket_baste)
                }
                pl.description = "$remainingDays $message"
                pl.isOverdue = false
                pl.statusText = stringProvider.getString(R.string.dar_entezar)
            }
        }
    }



    suspend fun notifyDuePayments(
        currentTime: Long,
        latestTriggeredFirstTime: Long?,
        latestTriggeredFourSecondTimes: Set<Pair<Int, Long>>?
    ) {
        (dao.loadRizGhest(currentTime) as List<AlarmItem>).forEach { pl ->
            val secondTime = pl.paidDate ?: 0L
            val secondStatus = pl.reminderStatus ?: 0

            val firstTime = pl.reminderTime ?: 0L
            val firstKey = Pair(secondStatus, firstTime)

            // An item qualifies only when reminderTime is set. A null latestTriggeredFirstTime or
            // a null set switches off its own test. Otherwise paidDate must lie in (0,
            // latestTriggeredFirstTime], and the (reminderStatus, reminderTime) pair must be in
            // the set.
            val shouldLoad = (firstTime > 0L
                    && (latestTriggeredFirstTime == null || (secondTime > 0 && secondTime <= latestTriggeredFirstTime))
                    && (latestTriggeredFourSecondTimes == null || firstKey in latestTriggeredFourSecondTimes))

            if (shouldLoad) {
                // Matching items lose their reminder time and get reminderStatus 9, and the change
                // is written back through dao.update.
                pl.reminderTime = 0L
                pl.reminderStatus = 9
                dao.update(pl)
            }



        }
    }

}
