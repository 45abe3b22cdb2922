/*
 * Runs a database integrity check and a database recovery for a backup/restore view model, each as
 * its own suspend flow. Each flow raises a busy flag, runs its work on Dispatchers.IO, and
 * publishes the result to view-model state. If the work throws, the flow publishes a failure
 * result built from the error instead, and a finally block lowers the flag.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseCheckCoroutine(private val viewModel: BackupRestoreViewModel) {

    private suspend fun runIntegrityCheck(): IntegrityResult {
        // The cast throws if integrityChecker is not a DbRecovery, and integrityFlow's catch turns
        // that into a failed result.
        val dbRecovery = viewModel.integrityChecker as DbRecovery
        return withContext(Dispatchers.IO) { dbRecovery.checkOpenedDatabaseFile() }
    }

    suspend fun integrityFlow() {
        // The flag is raised before the try block, so the finally block clears it on every exit
        // path.
        viewModel.backupFlagState.update(true)
        try {
            viewModel.pendingState.post(
                withContext(Dispatchers.IO) {
                    runIntegrityCheck()
                }
            )
        } catch (error: Exception) {
            Log.e("7676==>ERROR ", "${error.message} view-model-database-integrity-check")
            // Any exception still gives the view a result, with backup and ok both false and the
            // error message or a fallback text as its only message.
            viewModel.pendingState.post(
                IntegrityResult(
                    backup = false,
                    ok = false,
                    messages = listOf(error.message ?: "Database integrity check failed.")
                )
            )
        } finally {
            viewModel.backupFlagState.update(false)
        }
    }

    private suspend fun runDatabaseRecovery(): DatabaseRecoveryResult {
        val dbRecovery = viewModel.integrityChecker as DbRecovery
        return withContext(Dispatchers.IO) { dbRecovery.runWithTimeout() }
    }

    suspend fun recoveryFlow() {
        viewModel.restoreFlagState.update(true)
        try {
            // The recovery result goes to resultState through update, while the integrity result
            // goes to pendingState through post.
            viewModel.resultState.update(
                withContext(Dispatchers.IO) {
                    runDatabaseRecovery()
                }
            )
        } catch (error: Exception) {
            Log.e("7676==>ERROR ", "${error.message} view-model-database-recovery")
            viewModel.resultState.update(
                DatabaseRecoveryResult(
                    false,
                    message = error.message ?: "Database recovery failed."
                )
            )
        } finally {
            viewModel.restoreFlagState.update(false)
        }
    }

    /**
     * Posts the given value to loadingState as it is, and does no other work.
     */
    suspend fun markCompleted(completed: Boolean) { viewModel.loadingState.post(completed) }
}
