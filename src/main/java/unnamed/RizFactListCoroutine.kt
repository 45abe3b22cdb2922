/*
 * Loads invoice lines (filterType 0 or 1, through DaoRizFact) or return lines (2 or 3, through
 * DaoRizFactReturn) for a date range, passing the type on to the query; any other type gives an
 * empty list. Each line's amount is then labelled with its unit. The list is sorted by the
 * screen's two flags and then by the final key. The result is assigned to the view model's
 * loadingState.
 */
package unnamed

import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RizFactListCoroutine(
    private val filterType: Int,
    private val riz: ResultViewModel,
    private val fromTime: Long,
    private val toTime: Long,
    private val amount: Long,
    private val sortAscending: Boolean,
    private val sortByDate: Boolean
) : suspend () -> Unit {

    /** The form the screen launches: the same values, then the completion (unused). */
    constructor(filterType: Int, riz: ResultViewModel, fromTime: Long, toTime: Long, amount: Long, sortAscending: Boolean, sortByDate: Boolean, completion: Any?) :
        this(filterType, riz, fromTime, toTime, amount, sortAscending, sortByDate)

    override suspend fun invoke() = run()

   suspend fun run() {
       try {
           val rizes = when {
               // The range runs from the start of toTime's day to the end of amount's day;
               // fromTime goes as the first query argument.
               filterType == 1 || filterType == 0 -> {
                   (riz.dataSource.holder as DaoRizFact).sumRizFacts(
                       fromTime,
                       filterType,
                       DateUtils.startOfDay(toTime), DateUtils.endOfDay(amount)
                   )
               }

               filterType == 3 || filterType == 2 -> {
                   (riz.api.target as DaoRizFactReturn).updateRizReturns(
                       fromTime, filterType, DateUtils.startOfDay(toTime), DateUtils.endOfDay(amount))
               }

               else -> emptyList<FactorRow>()
           } as MutableList<FactorRow>
           for (rz in rizes) {
               // Inside the loop this local hides the amount property. A whole amount drops its
               // decimals: 3.0 becomes "3" plus the unit label, while 2.5 stays "2.5".
               val amount = rz.amount.toLong().let {
                   if (it.toDouble() == rz.amount) {
                       it.toString()
                   } else {
                       rz.amount.toString()
                   }
               }
               rz.amountText = "$amount ${rz.unitLabel()}"
           }
           when {
               // Ascending by date uses PersonalComparator(28), ascending otherwise
               // SortKeyComparator(0), descending by date PersonalComparator(29), descending
               // otherwise SortKeyComparator(1).
               sortAscending -> {
                   when {
                       sortByDate -> {
                           if (rizes.size > 1)
                           rizes.sortWith(PersonalComparator(28))
                       }
                       else -> {
                           rizes.sortWith(SortKeyComparator(0))
                       }
                   }
               }
               sortByDate -> {
                   if (rizes.size > 1)
                   rizes.sortWith(PersonalComparator(29))
               }
               else -> {
                   rizes.sortWith(SortKeyComparator(1))
               }
           }
           // Sorting is stable, and the lines, all of one product, share its unit: this keeps the
           // order chosen above.
           rizes.sortWith(SortKeyComparator(2))
           // The list is assigned on the main dispatcher. If loading or sorting throws, nothing is
           // assigned and the screen keeps its previous list.
           withContext(Dispatchers.Main) {
               riz.loadingState.value = rizes
           }
       } catch (e: Exception) {
           if (e is CancellationException) throw e
           ErrorLogger.log(
               e.message,
               "16-3:47 AM-getListOfRizFactWithThisParameters",
               "7676==>ERROR ")
       }
   }
}
