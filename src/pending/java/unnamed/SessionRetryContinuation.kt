/*
 * Two suspend extensions on ChannelHolder: one waits on the binding's job, then applies the latest
 * session update's recycler, chip and chip2 id, title and icon; the other returns the current
 * dispatch value or prepares and launches.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

suspend fun ChannelHolder.collectSession() {

    this.binding.job.awaitLiveData()

    // conflate drops intermediate updates while the collector is busy, so only the newest one is
    // applied.
    this
        .session()
        .updates
        .conflate()
        .collect { ClassificationFilterList ->

            AwardTypeActivity().run {
                setId(ClassificationFilterList._recyclerId)
                setTitle(this, ClassificationFilterList._recyclerTitle)
                setIcon(this, ClassificationFilterList._recyclerIcon)
            }

            AppServiceNew().run {
                setId( ClassificationFilterList._chipId)
                setTitle(this, ClassificationFilterList._chipTitle)
                setIcon(this, ClassificationFilterList._chipIcon)
            }

            MagicRecognitionResult().run {
                setId( ClassificationFilterList._chip2Id)
                setTitle(this, ClassificationFilterList._chip2Title)
                setIcon(this, ClassificationFilterList._chip2Icon)
            }
        }
}

suspend fun ChannelHolder.awaitSessionJob(): Any? {

    val dispatch = this.dispatch
    return when (dispatch.currentValue()) {

        is EventSource -> dispatch.currentValue()

        else -> {
            try {
                this.prepare()
            } catch (e: Throwable) {
                // A failing prepare ends the call with -1 and the error instead of launching.
                return ThrowableResult(-1, e)
            }
            this.launch(false)
        }
    }
}
