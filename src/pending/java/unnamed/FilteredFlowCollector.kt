package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A FlowCollector whose emit behaviour depends on mode. Mode 0 forwards values while a predicate
 * returns true and throws FilterSkip on the first false value. Mode 1 runs an action on each value
 * and then forwards it. Mode 2 handles a ResultHelper for a DriveAuthManager, and any other mode
 * calls a FilterCallback. handler and payload are cast per mode, so a creator that pairs them
 * wrongly gets a ClassCastException on the first emit.
 */
class FilteredFlowCollector(
    val handler: Any?,
    val payload: Any?,
    // Selects which collector behaviour emit() runs.
    val mode: Byte
) : FlowCollector<Any?> {

    /**
     * The arguments are swapped into place: the action becomes handler and the downstream becomes
     * payload, giving mode 1.
     */
    constructor(downstream: FlowCollector<Any?>, action: SuspendTask) : this(action, downstream, 1)

    override suspend fun emit(value: Any?) {

        when (mode.toInt()) {

            0 -> {
                val predicate = handler as FetchBlock
                val shouldContinue = predicate.invoke(value)
                // The predicate must return a Boolean, or this cast fails.
                if (shouldContinue as Boolean) {
                    val collector = payload as FlowCollector<Any?>
                    collector.emit(value)
                } else {
                    // Stops the upstream flow once the predicate fails.
                    throw FilterSkip(this)
                }
            }

            1 -> {
                val mapper = handler as SuspendTask
                mapper.invoke(value)
                val collector = payload as FlowCollector<Any?>
                collector.emit(value)
            }

            2 -> {
                val viewModel = handler as DriveAuthManager
                val result = value as ResultHelper
                // A FailedResult as the value marks the failure branch.
                val escape = result.value is FailedResult
                val retry = viewModel.retryState

                // Both branches reset retryState the same way before acting.
                if (!escape) {
                    retry.j(ip3(false, ""))
                    val file = (payload as FileRef).value as File
                    val scope = viewModel.viewModelScope
                    // Launched in viewModelScope, so the export is cancelled when the view model
                    // is cleared.
                    scope.launch(Dispatchers.IO) {
                        Coroutines.run(TemplateExportCoroutine(file, viewModel, null), this)
                    }
                } else {
                    retry.j(ip3(false, ""))
                    viewModel.messageState.j(
                        viewModel.resources.getString(R.string.khata_daryaft_ettlat))
                }
            }

            else -> {
                val callback = handler as FilterCallback
                callback.onFilter(payload as FilterInput, value as FilterValue)
            }
        }
    }
}
