package unnamed

// The subscription members ResumeFetchPersonTask.doSubscribe reads on its view model (MobileValidationManager).

/** The subscription service: the manager itself. */
val MobileValidationManager.settingsRepository: MobileValidationManager get() = this

/** The settings holding the "isChekApiSubscribe" flag (the payment repository's config). */
val MobileValidationManager.preferences: PaymentRepository get() = apiService

/** The payment settings' store, as the subscription reads its flag. */
val PaymentRepository.dataStore: ConfigService get() = config

/** The id the store subscription is made for: this install's device id (the licence server's user name), empty when the device gives none. */
suspend fun MobileValidationManager.loadSubscriberId(): String = clock.userName().orEmpty()

/** Sets a loading state (the subscription's). */
fun androidx.lifecycle.MutableLiveData<Any>.publish(state: LoadingState) = postValue(state)

/**
 * Starts the store subscription: the store's purchase flow (PurchaseTask) on the store client. A
 * failure or refusal posts its message; a purchase goes to the request's handlers.
 */
fun MobileValidationManager.subscribe(request: SubscribeRequest, onError: CallbackWrapper) {
    PurchaseTask(StateHolder(null, BillingHelper()), request.host, ErrorCallback(this, 1), System.currentTimeMillis(),
        PurchaseResultHandler { purchase, _ -> request.onSuccess(purchase); request.onResult(purchase as ItemInfo) },
        PurchaseFinishHandler { request.onDone(null) }).invoke()
}
