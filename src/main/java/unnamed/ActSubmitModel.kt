package unnamed

/**
 * The model SuspendTaskRunner's kind 10 runs on: the subscription screen's (MobileValidationManager.doAfterAct
 * builds that kind with itself, the act name and its payload).
 */
typealias ActSubmitModel = MobileValidationManager
