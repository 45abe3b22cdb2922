/*
 * Builds the rows for a factor selection list and posts them to the view model's state. With no
 * tag type in the filter it runs the view model's built queries, return rows first and then factor
 * rows. Otherwise it loads tagged rows by tag, over a date range when both bounds are set, and
 * passes them through applyTagFilter. Each row then gets a cleaned topic, a serial note, a
 * formatted date and a colour. Errors are logged with nothing posted, and cancellation is
 * rethrown.
 */
package unnamed

import android.graphics.Color
import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.tag.DaoTaged
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectRowLoader(
    private val filter: SearchFilter2,
    private val viewModel: FactorSearchQuery,
    private val refresh: Boolean,
    private val selectable: Boolean
) : suspend () -> Unit {
    constructor(filter: SearchFilter2, viewModel: FactorSearchQuery, refresh: Boolean, selectable: Boolean, completion: Any?) :
        this(filter, viewModel, refresh, selectable)

    override suspend fun invoke() {
        try {
            withContext(Dispatchers.Main) {
                // Resets the number to 0.0 before any rows load.
                viewModel.number.postValue(0.0)
            }
            var rows: MutableList<FactorInfo> = ArrayList()
            if (filter.typeTagCode == null) {
                // Must run first because it fills query and factorQuery, which are read next. A
                // blank query skips its lookup.
                viewModel.buildQueries(filter, refresh, selectable)
                if (viewModel.query.trim().length > 0) {
                    val records = viewModel.serviceHub.factorReturnDao
                        .queryReturns(StateHolder(viewModel.query, null as Array<Any?>?))
                    // copyRow turns each return record into a FactorInfo so it can share the list
                    // with factor rows.
                    for (record in records) rows.add(
                        FactorReturnRepository.copyRow(record)
                    )
                }
                if (viewModel.factorQuery.trim().length > 0) {
                    rows.addAll(
                        (viewModel.factorSource.first as DaoFactor)
                            .queryFactors(StateHolder(viewModel.factorQuery, null as Array<Any?>?)) as List<FactorInfo>
                    )
                }
            } else {
                // Missing dates fall back to 0. The range lookup runs only when both the start and
                // end values come out positive.
                val startTime = DateUtils.startOf(filter.dateStart ?: 0L)
                val endTime = DateUtils.endOf(filter.dateEnd ?: 0L)
                val tagId = filter.tagId ?: 0L
                val tagType = filter.typeTagCode ?: 0
                val list = if (startTime > 0L && endTime > 0L) {
                    (viewModel.dispatchers.base as DaoTaged)
                        .deleteTaggedRange(tagId, tagType, startTime, endTime)
                } else {
                    (viewModel.dispatchers.base as DaoTaged).listTaggedPage(tagId, tagType)
                }
                val selectedType = filter.typeTagCode
                if (selectedType != null) {
                    // The rows become whatever applyTagFilter returns for the loaded list.
                    rows = viewModel.applyTagFilter(list, selectedType)
                }
            }
            for (item in rows) {
                // Removes every "null" substring, so "null Ali" becomes " Ali". A null topic
                // becomes empty.
                item.strTopic = item.strTopic?.replace("null", "") ?: ""
                item.note =
                    "${viewModel.appContext.getString(R.string.serial)}:${item.serialNum}"

                val date = item.dateFactor
                // A date of 0 leaves the comment empty.
                val pattern = if (date != 0L) {
                    val formatter = DateFormatter()
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = date
                    // Calendar months start at 0, so March (2) is written as 3.
                    formatter.setDate(
                        instance[Calendar.YEAR],
                        instance[Calendar.MONTH] + 1,
                        instance[Calendar.DAY_OF_MONTH]
                    )
                    formatter.toString()
                } else ""
                item.comment = pattern
                // Row colour by factor type
                val index = when (item.typeFactCode1) {
                    1 -> -1245211
                    0 -> -6676
                    3 -> -1711912
                    2 -> -1509128
                    else -> Color.WHITE
                }
                item.sortIndex = index
            }
            withContext(Dispatchers.Main) {
                // The whole list is posted at once, after every row is decorated.
                viewModel.state.postValue(rows)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "18-8:29 AM-getListSelectRow", "7676==>ERROR ")
        }
    }
}
