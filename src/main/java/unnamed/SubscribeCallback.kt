package unnamed

/**
 * A subscription the store reports bought: shown as the screen's message (statusFlowC). It records
 * nothing: the subscription counts only once its check (SubscribeResultHandler, the licence server)
 * passes.
 */
class SubscribeCallback(private val viewModel: MobileValidationManager, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(purchase: Any?) {
        viewModel.statusFlowC.postValue(true to purchase.toString())
    }
}
