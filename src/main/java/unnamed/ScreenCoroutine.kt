package unnamed

import android.widget.TextView
import com.lorvanex.ghest.FullShowGhestDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The instalment details screen's main-thread step after a tab is shown (kind 6): the delete
 * action is offered only while the screen shows a plan (an id was given).
 */
class ScreenCoroutine(
    private val activity: FullShowGhestDetailsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.binding.deleteText as TextView).isEnabled = activity.objectId > 0L
    }
}
