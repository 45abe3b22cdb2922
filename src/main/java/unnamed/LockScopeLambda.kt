package unnamed

// Runs the block through the database's writable (non read-only) scope.
suspend fun writeScopeLambda(database: am4, block: suspend () -> Any?): Any?
{
    return database.r(false) { block() }
}

// Runs the block inside a transaction that is marked successful only if the block completes.
suspend fun transactionLambda(database: am4, block: suspend () -> Any?): Any?
{
    // b runs before the try, so m runs only if b returned. If block throws, q is skipped, but m
    // always runs.
    database.b()
    try {
        val result = block()
        database.q()
        return result
    } finally {
        database.m()
    }
}
