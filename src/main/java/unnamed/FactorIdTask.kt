package unnamed

/**
 * The return screen's jobs keyed by an invoice id. Kind 2: the invoice the return refers to; its
 * person becomes the return's person (lastSyncState). Kind 1: the return being edited; its
 * pictures (owner type 11, as sendBatch saves them) go to the screen's picture list (errorState).
 */
class FactorIdTask(
    private val owner: BatchSyncController,
    private val id: Long,
    private val kind: Byte,
) : suspend () -> Unit {
    /** The form the screen launches: owner, id, completion (unused), kind. */
    constructor(owner: BatchSyncController, id: Long, completion: Any?, kind: Byte) : this(owner, id, kind)

    override suspend fun invoke() {
        if (kind.toInt() == 2) {
            owner.loadRefFactorPerson(id)
        } else {
            owner.loadImages(id)
        }
    }
}
