package unnamed

/** Shows the picked day on a schedule screen once the picker answers. */
class DeferredAction(private val page: SchedulePage, private val time: Long, @Suppress("unused") private val kind: Byte) : Runnable {
    override fun run() {
        page.viewModel().select(time)
    }
}
