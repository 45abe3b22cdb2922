package unnamed

import com.lorvanex.uncat.ClickTarget

/**
 * The end of the activation screen's retry countdown (CountdownTimerCoroutine, on main): the
 * counter line that showed the seconds left is cleared.
 */
class TimerFinishCoroutine(
    private val target: ClickTarget,
    private val continuation: Any?,
    private val kind: Int,
) {
    operator fun invoke() {
        target.getBinding().title.text = ""
    }
}
