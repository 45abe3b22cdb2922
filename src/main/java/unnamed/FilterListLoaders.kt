/*
 * Loads time-ranged lists from DAOs in a suspending context and publishes each result to a view
 * model's observable value on the Main dispatcher. Each function picks a query from its boolean
 * flags, assigns the result, then switches to Main to set the value. On failure it logs the
 * message, except for cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getListRepTopicAndPersons(
    viewModel: ReportHolder,
    isMeli: Boolean,
    isHazine: Boolean,
    fromDate: Long,
    toDate: Long
) {

    // Starts empty but is only published after a query succeeds; after an exception nothing is
    // written, so observers keep their previous list.
    var listItemMain: List<PishFactor> = mutableListOf()

    try {

        // Each flag combination loads the same range but sorts it in its own order
        if (isMeli) {
            // All four branches query the range widened by DateUtils.toRangeStart/End; only the
            // comparator argument differs: 24 for both flags, 26 for isMeli alone, 25 for isHazine
            // alone, 27 for neither.
            listItemMain =
                if (isHazine) viewModel.reportRepository.daoPishFactor.getItemJustInDaftarIsDaramad(
                    DateUtils.toRangeStart(fromDate),
                    DateUtils.toRangeEnd(toDate)
                ).sortedWith(PersonalComparator(24))
                else viewModel.reportRepository.daoPishFactor.getItemJustInDaftarIsDaramad(
                    DateUtils.toRangeStart(fromDate),
                    DateUtils.toRangeEnd(toDate)
                ).sortedWith(PersonalComparator(26))
        } else {
            listItemMain =
                if (isHazine) viewModel.reportRepository.daoPishFactor.getItemJustInDaftarIsDaramad(
                    DateUtils.toRangeStart(fromDate),
                    DateUtils.toRangeEnd(toDate)
                ).sortedWith(PersonalComparator(25))
                else viewModel.reportRepository.daoPishFactor.getItemJustInDaftarIsDaramad(
                    DateUtils.toRangeStart(fromDate),
                    DateUtils.toRangeEnd(toDate)
                ).sortedWith(PersonalComparator(27))
        }
        withContext(Dispatchers.Main) {
            // The value is set on Main; the cast relies on the sorted result being a MutableList
            // at runtime.
            viewModel.itemMain.value = listItemMain as MutableList<PishFactor>
        }
    } catch (e: Exception) {
        // Rethrowing lets a cancelled coroutine stop instead of being logged as an error.
        if (e is CancellationException)
            throw e

        ErrorLogger.logError(
            e.message,
            "22-12:23 PM-getListRepTopicAndPersons",
            "7676==>ERROR "
        )
    }
}

suspend fun getAllChekListFilter(
    viewModel: ListViewModel,
    isNewItems: Boolean,
    cancelIsShow: Boolean,
    start: Long,
    end: Long
) {

    var listItemMain: List<Chek> = mutableListOf()

    try {

        if (isNewItems) {
            // Unlike the PishFactor loader, start and end are passed unchanged, together with
            // cancelIsShow.
            listItemMain = viewModel.chekRepository.daoChek.loadItemsPrimary(start, end, cancelIsShow)
        } else {
            listItemMain = viewModel.chekRepository.daoChek.loadItems(start, end, cancelIsShow)
        }

        withContext(Dispatchers.Main) {
            viewModel.itemMain.value = listItemMain as MutableList<Chek>
        }

    } catch (e: Exception) {
        if (e is CancellationException)
            throw e
        ErrorLogger.logError(
            e.message,
            "22-12:23 PM-getListRepTopicAndPersons",
            "7676==>ERROR "
        )
    }
}

suspend fun getAllNaghdListFilter(
    viewModel: PersonViewModel,
    isNewItems: Boolean,
    cancelIsShow: Boolean,
    start: Long,
    end: Long
) {

    var listItemMain: List<Naghd> = mutableListOf()

    try {

        if (isNewItems) {
            // Both DAO results are cast to List<Naghd> before being published to
            // PersonRepo.first.personItem.
            listItemMain = viewModel.naghdRepository.daoNaghd.markNaghdDeleted(start, end, cancelIsShow) as List<Naghd>
        } else {
            listItemMain = viewModel.naghdRepository.daoNaghd.updateNaghdStatus(start, end, cancelIsShow) as List<Naghd>
        }

        withContext(Dispatchers.Main) {
            viewModel.PersonRepo.first.personItem.value = listItemMain as MutableList<Naghd>
        }
    } catch (e: Exception) {
        if (e is CancellationException)
            throw e
        ErrorLogger.logError(
            e.message,
            "22-12:23 PM-getListRepTopicAndPersons",
            "7676==>ERROR "
        )
    }
}
