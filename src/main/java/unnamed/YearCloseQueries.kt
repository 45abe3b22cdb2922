package unnamed

import com.lorvanex.personal.DaoPersonal

// The account close's steps for one person (CacheCleaner.deleteExpired), on the services it holds.

/** The person's record (the persons' service). */
suspend fun DataHelper.fetchBedehkar(personId: Long): PersonalRecord? = (first as DaoPersonal).getPerson(personId)

/** The person's vouchers (sanad_mali) dated up to [upTo] are deleted; returns how many. */
fun DataHelper.loadSanadIds(personId: Long, upTo: Long): Int = deleteUpTo("sanad_mali", personId, upTo)

/** The person's cash rows (naghd) dated up to [upTo] are deleted; returns how many. */
fun DataHelper.loadNaghdIds(personId: Long, upTo: Long): Int = deleteUpTo("naghd", personId, upTo)

private fun DataHelper.deleteUpTo(table: String, personId: Long, upTo: Long): Int =
    (first as RoomDao).db.openHelper.writableDatabase
        .delete(table, "id_personal = ? AND date_daryaft <= ?", arrayOf<Any?>(personId, upTo))

/**
 * The person's instalment plans settled by [until] are deleted (FactorRepository.settleGhests);
 * [categories] name the documents that may have paid them, each as "type:id".
 */
suspend fun FactorRepository.collectDueGhests(personId: Long, until: Long?, categories: Set<String>?) =
    settleGhests(personId, until, categories?.mapNotNull { c ->
        val type = c.substringBefore(':').toIntOrNull()
        val id = c.substringAfter(':', "").toLongOrNull()
        if (type != null && id != null) Pair(type, id) else null
    }?.toSet())
