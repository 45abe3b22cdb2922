package unnamed

/**
 * Holds three state values beside its providers and defines no logic.
 */
class ProviderSet(
    val qdProvider: DaoHolder,
    val naghdProvider: DataHelper,
    val topicProvider: StateHolder
) : BaseViewModel() {

    val naghds = StateValue()

    val recentDeposits = StateValue()

    val naghdSumUnpaid = StateValue()
}
