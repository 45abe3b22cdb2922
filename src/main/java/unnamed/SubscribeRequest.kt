package unnamed

/** A store subscription to start (ResumeFetchPersonTask.doSubscribe): where from, for whom, and its three callbacks. */
class SubscribeRequest(
    @JvmField val repository: MobileValidationManager,
    @JvmField val host: SubscribeHost,
    @JvmField val onDone: SubscribeHandler,
    @JvmField val subscriberId: String,
    @JvmField val onSuccess: SubscribeCallback,
    @JvmField val onResult: SubscribeResultHandler,
)
