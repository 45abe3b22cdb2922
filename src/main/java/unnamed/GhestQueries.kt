package unnamed

import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.ghest.DaoGhest

/** The instalment plans a raw query over `ghest` selects (with the person's name), as AlarmOwner rows (insertGhestBatch). */
@Suppress("UNCHECKED_CAST")
suspend fun DaoGhest.mapToDomainModel(query: SupportSQLiteQuery): List<AlarmOwner> = insertGhestBatch(query) as List<AlarmOwner>
