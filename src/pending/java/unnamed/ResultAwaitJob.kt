/*
 * Runs the owner's create() and returns its result unchanged.
 */
package unnamed

class ResultAwaitJob(private val owner: TransferSyncCoroutine) {

    suspend fun run(): Any? {
        return owner.create()
    }
}
