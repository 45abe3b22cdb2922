package unnamed

/**
 * The store's answer about the subscription of [subscriberId]: the item's id is shown as the
 * subscription text. Nothing is saved here: a subscription counts only through the manager's own
 * check against the licence server.
 */
class SubscribeResultHandler(
    private val viewModel: MobileValidationManager,
    @Suppress("unused") private val checkApi: Boolean,
    @Suppress("unused") private val subscriberId: String,
) : (ItemInfo?) -> Unit {
    override fun invoke(item: ItemInfo?) {
        viewModel.subscriptionText.postValue(item?.itemId.orEmpty())
    }
}
