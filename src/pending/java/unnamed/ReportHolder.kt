package unnamed

/**
 * Each holder pairs the given store with its own new ah3 handler.
 */
class ReportHolder(val store: ApiHolder2) : xl5() {
    val handler: ah3<Any?> = ah3()
}
