package unnamed

/** Hands the number of the person's proformas to the account book (countFlow), on the main thread. */
class PishCountCoroutine(private val personRepo: ScreenStateHolder, private val targetId: Any?, @Suppress("UNUSED_PARAMETER") task: Any?,
                         @Suppress("unused") private val mode: Int) {
    fun run() {
        personRepo.countFlow.value = (targetId as? Number)?.toInt() ?: 0
    }
}
