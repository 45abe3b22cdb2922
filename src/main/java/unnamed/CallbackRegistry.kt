package unnamed

/** The back callbacks of a dispatcher by priority, and the gesture in progress (FactorRepository kind 5). */
class CallbackRegistry {
    private val entries = ArrayList<Pair<Any, Int>>()
    @JvmField var state = 0
    @JvmField var activeEntry: Any? = null
    @JvmField var activeCallback: Any? = null
    @JvmField val eventState = StateCell(null)

    fun register(owner: Any, callback: Any, priority: Int) {
        entries.add(callback to priority)
    }

    /** The callback registered last with [priority], or with any priority for -1. */
    fun findEntry(priority: Int): Any? = entries.lastOrNull { priority == -1 || it.second == priority }?.first
}
