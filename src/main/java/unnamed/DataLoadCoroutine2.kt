package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/** Collected on the main thread, where its states are set; the list itself is fetched on IO. */
suspend fun DriveAuthManager.getListFiles() = withContext(Dispatchers.Main)
{
    try {
        // The loading flag is set before collecting and cleared on the first emission or on an
        // exception.
        retryState.value = true to  resources.getString(com.lorvanex.R.string.dar_hal_daryaft__data)
        driveApi.getListFiles().flowOn(Dispatchers.IO)
            .collect {
                retryState.value = false to ""
                when(it)
                {
                    is ResultHelper.Success -> driveState.value= ResultHelper(it)
                    is ResultHelper.Failure ->messageState.value=ResultUtils.convertErrorCodeToMessage(it.error, resources )
                    // The Drive list comes as the runtime's Result of the DriveBackupFile list.
                    else -> driveState.value = it
                }
            }
    }
    catch (e: Exception) {
        retryState.value = false to ""
        messageState.value = e.toString()
        ErrorLogger.logError(e.message,"-getListFiles", "7676==>ERROR ")
    }
}
suspend fun DriveAuthManager.signOut() = withContext(Dispatchers.Main)
{
    try {
        // Each emitted Result is forwarded unchanged; a thrown exception is wrapped as
        // Result.failure.
        driveApi.signOut().flowOn(Dispatchers.IO).collect {
            uploadState.value = it
        }
    }
    catch (e: Exception) {
        uploadState.value = Result.failure<Any?>(e)
        ErrorLogger.logError(e.message,"-signOut", "7676==>ERROR ")

    }
}
