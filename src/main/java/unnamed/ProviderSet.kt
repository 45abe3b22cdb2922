package unnamed

/**
 * Holds three state values beside its providers and defines no logic.
 */
class ProviderSet(
    val qdProvider: DaoHolder,
    val naghdProvider: DataHelper,
    val topicProvider: StateHolder
) : BaseViewModel() {

    /** The cash list (AppActionCoroutine posts it). */
    @JvmField val cacheA = StateValue()

    @JvmField val cacheB = StateValue()

    /** The currency record (ExecuteSuspendTask posts it). */
    @JvmField val cacheC = StateValue()
}
