package unnamed

/**
 * Runs [block] on the connection of the given transactor. When [inTransaction] is set, the work
 * runs inside a transaction; writes sync the invalidation tracker of [database] before and
 * refresh it afterwards if no outer transaction is still open.
 *
 * [variant] selects which transaction body [tr0] runs.
 */
fun resultFlowCoroutine(
    inTransaction: Boolean,
    isReadOnly: Boolean,
    database: am4,
    block: t72,
    variant: Byte
): suspend (qq3) -> Any? = { transactor ->
    if (!inTransaction) {
        block.B((transactor as s24).b())
    } else {
        // Read-only work opens a DEFERRED transaction and writes open an IMMEDIATE one.
        val type = if (isReadOnly) c75.DEFERRED else c75.IMMEDIATE
        // Tracker sync and refresh are skipped for read-only work and whenever transactor.c()
        // returns true.
        if (!isReadOnly && !transactor.c()) {
            database.g().a()
        }
        val result = transactor.e(type, tr0(null, block, variant))
        if (!isReadOnly && !transactor.c()) {
            val tracker = database.g()
            tracker.b.c(tracker.e, tracker.f)
        }
        result
    }
}
