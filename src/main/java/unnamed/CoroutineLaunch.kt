package unnamed

import kotlinx.coroutines.Job

/** The coroutine launch builder, under another of its names. */
object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job =
        Coroutines.launch(scope, context, start, block, defaults)
}
