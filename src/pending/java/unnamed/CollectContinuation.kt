package unnamed

/** The frame of DispatchHost.executeSuspend: resuming it ends the collection that it waited on. */
class CollectContinuation(val host: DispatchHost, completion: Any?) : Continuation2(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        ResultChecks.throwOnFailure(result)
        throw FlowEndException(0)
    }
}
