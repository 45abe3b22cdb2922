package unnamed

class SettingSyncSuspend() : suspend () -> Unit {
    private var args: Array<Any?>? = null

    /** The purchase sync (kind 0) as PurchaseStateHandler launches it: run (the completion is unused). */
    constructor(item: ItemInfo, validation: MobileValidationManager, newValidUntil: Long, completion: Any?, kind: Byte) : this() {
        args = arrayOf(item, validation, newValidUntil)
    }

    /** The person's balance in the given currency as the cash screen launches it: runTags (the completion is unused). */
    constructor(tags: TagListRepository, personId: Long, currencyName: String, completion: Any?) : this() {
        args = arrayOf(tags, personId, currencyName)
    }

    /** Runs what the launching constructor was given; an instance built without arguments has nothing to run. */
    override suspend fun invoke() {
        val a = args ?: return
        if (a[0] is ItemInfo) run(a[0] as ItemInfo, a[1] as MobileValidationManager, a[2] as Long)
        else runTags(a[0] as TagListRepository, a[1] as Long, a[2] as String)
    }

    suspend fun run(
        Ls_lastItem: ItemInfo,
        validation: MobileValidationManager,
        newValidUntil: Long
    ) {
        var firsItemId = Ls_lastItem.itemId
        // A null itemId throws NullPointerException before anything is saved.
        validation.saveValidUntil(newValidUntil, firsItemId!!)
    }

    suspend fun runTags(
        tags: TagListRepository,
        lInLimite: Long,
        topicQuery: String
    ): Unit {
        val state = tags

        // On failure tagsFlowK keeps its previous value.
        try {
            val mande: Double = state.logger.calculateBalance(lInLimite, topicQuery)

            state.tagsFlowK.postValue(mande)
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "387-18:47-getMandePers", "7676==>ERROR ")
        }
    }
}
