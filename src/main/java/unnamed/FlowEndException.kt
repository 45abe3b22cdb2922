package unnamed

import java.util.concurrent.CancellationException

/** Ends the collection of a flow once no more values are wanted. */
class FlowEndException(val owner: Int) : CancellationException("Flow was aborted, no more elements needed")
