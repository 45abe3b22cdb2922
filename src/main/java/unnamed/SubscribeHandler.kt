package unnamed

/** A subscription's end (kind 1) or failure (kind 0, with its message): the loading state ends with that message. */
class SubscribeHandler(private val viewModel: MobileValidationManager, private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        viewModel.loadingState.postValue(LoadingState(false, if (kind == 0) message.orEmpty() else ""))
    }
}
