/*
 * Runs preset.execute(), except that variant 2 first requires a TransactionContext in the
 * receiver's context.
 */
package unnamed

class TransactionSuspendLambda(
    private val transactionReader5: Byte,
    private val preset: ActionHandler,
) {
    suspend fun invoke(receiver: Any?): Any? {
        // Variant 2 may only run inside a transaction context.
        if (transactionReader5 == 2.toByte() &&
            (receiver as CoroutineScope3)
                .context()
                .get(TransactionContext.KEY) == null
        ) {
            Logger3
                .fail("Expected a TransactionElement in the CoroutineContext but none was found.")
            // A missing context logs a failure, and the method returns null without running
            // preset.
            return null
        }
        return preset.execute()
    }
}
