/*
 * Applies an update to the held value under dataStore's lock, and only while initializer is
 * incomplete. The lock is released in finally, even when check or writeData throws.
 */
package unnamed

class DataStoreUpdater<T>(
    val dataStore: ResumableFuture,
    val initializer: Initializer<T>,
    val dataHolder: FileRef,
    val transform: ChannelHolder,
) {
    suspend fun updateData(update: ProductBarcodeJob): T {
        dataStore.lock()
        try {
            check(!initializer.isComplete) {
                "InitializerApi.updateData should not be called after initialization is" +
                        " complete."
            }
            val currentState = dataHolder.value
            val newData = update.invoke(currentState)
            // Equality, not identity, decides: an equal result skips writeData and leaves the held
            // value as it was.
            if (newData != dataHolder.value) {
                transform.writeData(newData, false)
                dataHolder.value = newData
            }
            val cf = dataHolder.value
            return cf as T
        } finally {
            dataStore.unlock(null)
        }
    }
}
