package unnamed

/**
 * The main-thread step of TagListLoader's cheque loads: kind 0 (cheques by due date) and kind 1
 * (paid cheques by date) both hand the list to the screen through loadingLive.
 */
class TagSaveCoroutine(
    private val owner: LiveDataBundle,
    private val rows: List<CheckRecord>,
    completion: Any?,
    private val kind: Byte
) {
    operator fun invoke() {
        owner.loadingLive.value = rows
    }
}
