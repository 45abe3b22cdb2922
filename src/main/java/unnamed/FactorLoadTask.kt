package unnamed

/** The return screen's load of an existing return invoice (kind 3): it goes to conflictItems, whose observer fills the form. */
class FactorLoadTask(
    private val owner: BatchSyncController,
    private val id: Long,
    private val kind: Byte,
) : suspend () -> Unit {
    /** The form the screen launches: owner, id, completion (unused), kind. */
    constructor(owner: BatchSyncController, id: Long, completion: Any?, kind: Byte) : this(owner, id, kind)

    override suspend fun invoke() = owner.loadReturn(id)
}
