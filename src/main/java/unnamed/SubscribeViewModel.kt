package unnamed

/** The subscription screen's view model (ResumeFetchPersonTask.doSubscribe): the activation/subscription one. */
typealias SubscribeViewModel = MobileValidationManager
