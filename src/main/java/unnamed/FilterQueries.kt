package unnamed

import com.lorvanex.chek.DaoChek
import com.lorvanex.pishf.DaoPishFactor

// The list queries the filter loads (FilterListLoaders) call, on the DAOs' existing queries.

/** The proformas dated in the range with their topic, person and visitor names (the proforma report's query, as LoadReportTask reads it). */
@Suppress("UNCHECKED_CAST")
suspend fun DaoPishFactor.getItemJustInDaftarIsDaramad(start: Long, end: Long): List<PishFactor> =
    updatePishFactorStatus(start, end) as List<PishFactor>

/** The cheques of the range with the first status flag set as given (getChekListFlagged). */
suspend fun DaoChek.loadItemsPrimary(start: Long, end: Long, flag: Boolean): List<Chek> = getChekListFlagged(start, end, flag)

/** The cheques of the range with the given status (getChekListByStatus). */
suspend fun DaoChek.loadItems(start: Long, end: Long, flag: Boolean): List<Chek> = getChekListByStatus(start, end, flag)
