/*
 * Runs a suspend block whose behaviour is chosen by caseIndex. Case 0 collects the topic view
 * model's state into a TopicFilterCollector and never returns. Any other value wraps a fresh
 * case-0 instance in repeatOnLifecycle, so that collection runs only while the owner's lifecycle
 * is at least STARTED.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ChartLoadCoroutine(
    private val owner: TopicPickerDialogFragment,
    private val viewModelRef: ProformaListAdapter,
    private val textView: TextView,
    private val dataFlow: RowCursor,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts an extra completion argument, ignores it, and passes the rest to the primary
     * constructor.
     */
    constructor(owner: TopicPickerDialogFragment, adapter: ProformaListAdapter, textView: TextView, dataFlow: RowCursor,
                @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Byte) : this(owner, adapter, textView, dataFlow, caseIndex)


    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0.toByte() -> invokeCase0()
            else -> invokeCase1()
        }
    }

    // Collects the topic filter state; never returns normally
    private suspend fun invokeCase0(): Nothing {
        val flow = owner.getTopicViewModel()
        flow.state.collect(TopicFilterCollector(viewModelRef, textView, owner, dataFlow, 1))
    }

    // Starts the collecting block unless the owner's lifecycle is already destroyed
    private suspend fun invokeCase1() {
        // A case-0 copy sharing the same references, invoked again each time the lifecycle reaches
        // STARTED.
        val loader = ChartLoadCoroutine(
            owner = owner,
            viewModelRef = viewModelRef,
            textView = textView,
            dataFlow = dataFlow,
            caseIndex = 0
        )
        val lifecycleOwner = owner.lifecycle
        if (lifecycleOwner.currentState != Lifecycle.State.DESTROYED) {
            // Suspends until DESTROYED, cancelling the collection whenever the lifecycle drops
            // below STARTED and starting it again on each return.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { loader.invoke(this) }
        }
    }
}
