/*
 * When isSilent, this checks the item's purchaseKey with error and purchase-state callbacks, and
 * does nothing for a null item. Otherwise it saves fromTime with the item's code, which is empty
 * when missing.
 */
package unnamed

class SearchSyncJob(private val isSilent: Boolean, private val item: ItemInfo?, private val provider: Controller, private val fromTime: Long, private val toTime: Long) {

	suspend fun run() {
		if (isSilent) {
			item?.let {
				AppConfig.checkPurchase(
					it.purchaseKey,
					ErrorCallback(provider, 2),
					PurchaseStateHandler(provider, toTime, it, fromTime, 0)
				)
			}
		} else {
			val code = item?.code.orEmpty()
			provider.saveValidUntil(fromTime, code)

		}    }
}
