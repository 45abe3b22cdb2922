package unnamed

class SettingSyncSuspend() {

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

            state.tagsFlowK.value = mande;
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "387-18:47-getMandePers", "7676==>ERROR ")
        }
    }
}
