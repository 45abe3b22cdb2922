package unnamed

/**
 * The main-thread step of the comment dialog's send (BackupFile variant 7), kind 1: the send ended
 * (sent, offline or failed) and the comment state is posted; the dialog's observer then closes it.
 */
class CommentUiAction(private val viewModel: CommentViewModel, completion: Any?, private val kind: Int) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        if (kind != 1) throw UnsupportedOperationException("CommentUiAction kind $kind is not recovered")
        viewModel.commentState.value = true
        return Unit
    }
}
