package unnamed

import com.lorvanex.R

/**
 * The main-thread steps of the activation screen's server init (BackupFile variant 4), told apart by
 * [kind]: 4 the init starts (loading; the activate button is disabled), 5 it succeeded (the screen
 * toasts "done"), 3 it ended on any path (loading off, the button enabled again), through the
 * states the screen observes (busy, result).
 */
class InitUiAction(private val viewModel: ReceiptViewModel, completion: Any?, private val kind: Int) : SuspendLambdaBase(2, completion) {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (kind) {
            4 -> {
                viewModel.loading.value = true
                viewModel.busy.value = UnknownFile.Pdf
            }
            5 -> viewModel.result.value = viewModel.resources.getString(R.string.ba_mofagheat_anjam_shod)
            3 -> {
                viewModel.loading.value = false
                viewModel.busy.value = UnknownFile.Unknown
            }
            else -> throw UnsupportedOperationException("InitUiAction kind $kind is not recovered")
        }
        return Unit
    }
}
