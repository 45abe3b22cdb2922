package unnamed

/**
 * Hands the loaded topics to a screen's view model on the main thread. Kind 1: the return
 * invoice's topic names (BatchSyncController.syncedItems, the topic field's suggestions).
 */
class TopicListBlock(private val owner: Any, private val topics: Any?, completion: Any?, private val kind: Int) {
    fun run() {
        when (kind) {
            1 -> (owner as BatchSyncController).syncedItems.value = (topics as List<*>).map { (it as TopicRecord).name }
        }
    }
}
