package unnamed

// The subscription members ResumeFetchPersonTask.doSubscribe reads on its view model (MobileValidationManager).

/** The subscription service: the manager itself. */
val MobileValidationManager.settingsRepository: MobileValidationManager get() = this

/** The settings holding the "isChekApiSubscribe" flag (the payment repository's config). */
val MobileValidationManager.preferences: PaymentRepository get() = apiService

/** The payment settings' store, as the subscription reads its flag. */
val PaymentRepository.dataStore: ConfigService get() = config

/** The id the store subscription is made for: this install's device id (the licence server's user name). */
suspend fun MobileValidationManager.loadSubscriberId(): String = clock.userName()

/** Sets a loading state (the subscription's). */
fun androidx.lifecycle.MutableLiveData<Any>.publish(state: LoadingState) = postValue(state)

/**
 * Starts the store subscription: the store's billing client is a stand-in that is never set up, so
 * the request fails with its message (the app stays unpaid).
 */
fun MobileValidationManager.subscribe(request: SubscribeRequest, onError: CallbackWrapper) {
    try {
        BillingHelper().checkSetupDone()
    } catch (e: BillingException) {
        onError.onError(e)
        request.onDone(e.message)
    }
}
