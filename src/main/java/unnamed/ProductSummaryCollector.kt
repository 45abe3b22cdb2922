/*
 * For each ChekType, fetches records for generateUuid and can limit them to a date window. Each
 * type with at least one record becomes a TagDetailItem holding its code, record count, summed
 * amount and label. The list is then posted on the main dispatcher.
 */
package unnamed

class ProductSummaryCollector(
    private val schema: Long,
    private val lowerBound: Long,
    private val stats: InvoiceLabels,
    private val generateUuid: Long,
) {
    suspend fun collect() {
        val b = stats.printer
        val listCategory = mutableListOf<TagDetailItem>()
        try {
            for (he in ChekType.entries) {
                // The window runs from the start of schema's day to the end of lowerBound's day,
                // and it applies only when both values are positive.
                val listo25 = if (schema > 0 && lowerBound > 0) {
                    b.dispatchByType(generateUuid, he)
                        .filter { it.date <= DateUtils.endOfDay(lowerBound) && it.date >= DateUtils.startOfDay(schema) }
                } else {
                    b.dispatchByType(generateUuid, he)
                }

                if (listo25.isNotEmpty()) {
                    val c = he.code
                    val size = listo25.size
                    var d = 0.0
                    listo25.forEach {
                        // A null amount counts as 0, so amounts 2.5, null and 1.0 give a sum of
                        // 3.5 with a size of 3.
                        d = d + (it.amount ?: 0.0).toDouble()
                    }
                    val s = stats.labelFor(he)
                    listCategory.add(TagDetailItem(c, size, d, s, generateUuid))
                }
            }
            Coroutines.withContext(
                UiDispatcher.main,
                PersonalSuspendLambda(17, null, stats, listCategory)
            )
        } catch (e: Exception) {
            // After a failure the list is never posted.
            ErrorLogger.log(e.message, "16-23:39-", "7676==>ERROR ")
        }
    }
}
