package unnamed

/** What holds the handler that the work time limits post to (FactorRepository kind 16). */
interface HandlerHolder {
    val handler: Any
}
