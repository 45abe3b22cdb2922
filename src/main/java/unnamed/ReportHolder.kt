package unnamed

/**
 * Each holder pairs the given store with its own new ah3 handler.
 */
class ReportHolder(val store: ApiHolder2) : xl5() {
    val handler: ah3<Any?> = ah3()

    /** The proforma report's rows, as the screen observes them (the handler under its screen's name). */
    @JvmField val reportState: ah3<Any?> = handler

    /** The proforma service and the report's rows under the names the proforma filter load (getListRepTopicAndPersons) reads. */
    val reportRepository: ApiHolder2 get() = store
    val itemMain: ah3<Any?> get() = handler
}
