/*
 * Collects one flow in one of four ways, selected by mode, with payload reinterpreted as the
 * target for that mode.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollector2(private val payload: Any?, private val mode: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val downstream = payload as FlowCollector<Any?>
                val state = value as DataState
                // Mode 0 unwraps DataStore-style states. A failure state rethrows its cause, a
                // data state forwards its value downstream, and initial or read-error states raise
                // an error.
                when (state) {
                    is ThrowableResult -> throw state.cause
                    is UiEvent -> {
                        val data = state.value
                        downstream.emit(data)
                    }

                    is InitialState, is ReadErrorState -> error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> LogUtils.report()
                }
            }

            1.toByte() -> {
                value as Unit
                val holder = payload as ChannelHolder
                // Mode 1 ignores the Unit value and asks the holder to refresh unless its state is
                // still initial.
                if (holder.state.current() !is InitialState) {
                    holder.refresh(true)
                }
            }

            2.toByte() -> {
                val ref = payload as FileRef
                // Mode 2 stores the first value in the reference and then throws, which stops
                // collection after a single element.
                ref.value = value; throw UnsupportedOperation(this)
            }

            else -> {
                val list = value as List<*>
                val viewModel = payload as TopicListViewModel
                // The default mode sorts the topic list with a key selector and comparator. It
                // then publishes the sorted list and clears isLoading in one copy of the state.
                val sorted = CollectionUtils.sorted(list, TopicComparator(TopicKeySelector(viewModel, 4), 1))
                viewModel.state.value = viewModel.state.value.copy(topics = sorted, isLoading = false)
            }
        }
    }
}
