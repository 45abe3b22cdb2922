/*
 * Checks a subscription's purchase token with the server when the "isChekApiSubscribe" config flag
 * is on (it defaults to true); when the flag is off, it saves the server time as the valid-until
 * value instead.
 */
package unnamed

suspend fun handleApiSubscription(
    repo: MobileValidationManager,
    subscriptionInfo: ItemInfo?,
    serverTime: Long
) {
    val dao = repo.dataStore

    val nowLocal = dao.awaitLong()
    val isChek = repo.apiService.config.getBoolean("isChekApiSubscribe", true)

    if (isChek) {
        if (subscriptionInfo != null) {
            // When the flag is on and the subscription info is null, nothing is checked or saved.
            StateHolder.checkPurchase(
                subscriptionInfo.token, ErrorCallback(
                    repo, 1
                ), PurchaseStateHandler(
                    repo,
                    nowLocal,
                    subscriptionInfo,
                    serverTime, 0
                )
            )
        }
    } else {
        repo.saveValidUntil(serverTime, subscriptionInfo?.itemId ?: "")
    }
}
