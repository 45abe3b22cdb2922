/*
 * Loads cheque lists and filtered person lists and posts them to observable holders. Each load
 * returns early when its dependency is null and rethrows cancellation while logging other errors.
 * The cheque loads choose a comparator from the two sort flags. The person load sets a loading
 * flag that only the job stored in PersonalData may clear.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every parameter has a default: viewModel serves the cheque loads, while personalData,
 * whereClause and delayMillis serve the person load.
 */
class PersonListLoader(
    private val idSite: Long = 0L,
    private val viewModel: ReportViewModel? = null,
    private val personalData: PersonalData? = null,
    private val whereClause: String? = null,
    private val delayMillis: Long = 0L,
    private val isSortByName: Boolean = true,
    private val sortRevers: Boolean = true
) {

    suspend fun loadChekNotSpend() {
        val viewModel = viewModel ?: return
        try {
            val result = viewModel.api.getChekListByUser(idSite).sortedWith(
                when {
                    // sortRevers selects the ascending keys, so with both flags at their default
                    // of true the list sorts by CHEK_NAME_ASC, and with both false it sorts by
                    // CHEK_DESC.
                    isSortByName && sortRevers -> SortKeyComparator(FieldName.CHEK_NAME_ASC)
                    isSortByName -> SortKeyComparator(FieldName.CHEK_NAME_DESC)
                    sortRevers -> SortKeyComparator(FieldName.CHEK_ASC)
                    else -> SortKeyComparator(FieldName.CHEK_DESC)
                }
            )
            withContext(Dispatchers.Main) {
                viewModel.chekListForoshPerson.postValue(result)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
               ErrorLogger.log(
                    e.message, "25-2:31 AM-getListChekNotSpendOrNoConnectToFactForoshPerson",
                    "7676==>ERROR "
                )

        }
    }

    suspend fun loadChekNotSpendPerson() {
        val viewModel = viewModel ?: return
        try {
            val result = viewModel.api.getChekListByPerson(idSite).sortedWith(
                when {
                    // The flags map to keys as in the user list, so isSortByName false with
                    // sortRevers true gives PERSON_CHEK_ASC.
                    isSortByName && sortRevers -> SortKeyComparator(FieldName.PERSON_CHEK_NAME_ASC)
                    isSortByName -> SortKeyComparator(FieldName.PERSON_CHEK_NAME_DESC)
                    sortRevers -> SortKeyComparator(FieldName.PERSON_CHEK_ASC)
                    else -> SortKeyComparator(FieldName.PERSON_CHEK_DESC)
                }
            )

            withContext(Dispatchers.Main) {
                viewModel.chekListPerson.postValue(result)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
               ErrorLogger.log(
                    e.message, "25-2:31 AM-getListChekNotSpendOrNoConnectToFactPerson",
                    "7676==>ERROR "
                )
        }
    }

    suspend fun loadPersonsWithWhereName() {
        val personal = personalData ?: return
        try {
            // A cancellation during this delay ends the load before the loading flag is set.
            if (delayMillis > 0L) {
                delay(delayMillis.milliseconds)
            }
            personal.state.postValue(true)
            val result = withContext(Dispatchers.IO) {
                getListPersonWithWhereName(personal, whereClause, isSortByName, sortRevers)
            }

            // A null list keeps the previous list, while the header in result.first is still
            // posted.
            result.second?.let { personal.list.postValue(it) }
            personal.header.postValue(result.first)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("7676==>ERROR ", e.message + "38-8:05 AM-getListPersonWithWhereName")
        } finally {
            // Only the most recently started load clears the loading flag
            if (personal.job == coroutineContext[Job]) {
                // A superseded load also reaches this point after cancellation, and comparing jobs
                // stops it from clearing the newer load's flag.
                personal.state.postValue(false)
            }
        }
    }
}
