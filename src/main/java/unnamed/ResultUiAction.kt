package unnamed

/**
 * The main-thread step of the confirmation-code request (BackupFile variant 5), kind 2: the server
 * refused (its "res" is not 100): posted as LoginFlowContinuation's stage 19 (not sent), as
 * MobileValidationManager.sendCode posts a refusal.
 */
class ResultUiAction(
    private val viewModel: SubmitViewModel,
    private val body: or2,
    completion: Any?,
    private val kind: Int
) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        if (kind != 2) throw UnsupportedOperationException("ResultUiAction kind $kind is not recovered")
        LoginFlowContinuation(viewModel, null, 19).invokeSuspend(Unit)
        return Unit
    }
}
