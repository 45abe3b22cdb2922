package unnamed

import com.lorvanex.ghest.DaoRizGhest

/** The instalment rows of the plans, through their DAO. */
class GhestItemRepository(@JvmField val dao: DaoRizGhest) {
    /**
     * Keeps the payments of a plan's rows that stay while the documents in [allowed] (type, id)
     * paid up to [until] go: each such row keeps its paid date but no longer names the document.
     */
    suspend fun refreshItems(ghestId: Long, until: Long?, allowed: Set<Pair<Int, Long>>?) {
        val now = until ?: System.currentTimeMillis()
        @Suppress("UNCHECKED_CAST")
        for (item in dao.loadRizGhest(ghestId) as List<AlarmItem>) {
            if (item.idSanadPardakht <= 0L || item.datePardakht <= 0L || item.datePardakht > now) continue
            if (allowed != null && Pair(item.typeSanadPardakht, item.idSanadPardakht) !in allowed) continue
            item.idSanadPardakht = 0
            item.typeSanadPardakht = 0
            dao.update(item)
        }
    }
}
