package unnamed

/**
 * Holds one state value, poolLd, beside its two providers.
 */
class ProviderPair(
    val qdProvider: TempNaghdStore,
    val configHolder: ConfigHolder
) : BaseViewModel() {

    val poolLd = StateValue()

    /** poolLd under the name the notifications screen (ShowNotifActivity) observes. */
    @JvmField val cache = poolLd
    /** The support action of the notifications screen (AppActionCoroutine kind 12). */
    @JvmField val shareHelper = configHolder
}
