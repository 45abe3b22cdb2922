package unnamed

/**
 * The main-thread step of the confirmation-code request (BackupFile variant 5), kind 2: the server
 * answered with an HTTP error: posted as LoginFlowContinuation's stage 20 (the request failed),
 * as MobileValidationManager.sendCode posts an HTTP error.
 */
class ResponseUiAction(
    private val viewModel: SubmitViewModel,
    private val response: bk4,
    completion: Any?,
    private val kind: Int
) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        if (kind != 2) throw UnsupportedOperationException("ResponseUiAction kind $kind is not recovered")
        LoginFlowContinuation(viewModel, null, 20).invokeSuspend(Unit)
        return Unit
    }
}
