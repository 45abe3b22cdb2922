/*
 * Two suspend extensions store a boolean under a fixed config key each, logging the message
 * instead of rethrowing when storing fails.
 */
package unnamed

suspend fun InvoicePdfGenerator.setIsOrderMoein(boolean: Boolean) {
    try {
        repository.config.setBoolean("isOrderAscMoein", boolean)
    } catch (e: Exception) {
        Logger2.logError(e.message, "259-10:18-setIsOrderMoein", "7676==>ERROR ")
    }
}

suspend fun InvoicePdfGenerator.setIsShowDesPrivate(boolean: Boolean) {
    try {
        repository.config.setBoolean("pIsShowDesPrivateInMoein", boolean)
    } catch (e: Exception) {
        Logger2.logError(e.message, "848-21:44-setIsShowDesPrivate", "7676==>ERROR ")
    }
}
