package unnamed

/** The frame of a suspending call, under the name executeSuspend takes it by. */
typealias ContinuationRef = Continuation2
