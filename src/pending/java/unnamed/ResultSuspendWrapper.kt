/*
 * Wraps one call on a ChannelHolder. Kind 0 probes the source with the flag; any other kind runs
 * the source's pipeline. When the flag is true, the outcome is stored in result and the code is
 * replaced by the next counter value.
 */
package unnamed

class ResultSuspendWrapper(
    private val source:ChannelHolder,
    private val code: Int,
    private val kind: Byte
){
    var flag:Boolean = false
    var result:Any? = null

    // Runs a fresh copy bound to the given flag; the kind picks the body
    suspend fun invoke(value: Boolean): Any {
        val copy = ResultSuspendWrapper(source, code, kind)
        copy.flag = value
        return if (kind == 0.toByte()) copy.checkFlag() else copy.emitEvent()
    }

    suspend fun checkFlag(): Any {
        val o1 = flag
        var q = code
        val ix:Job
        var e:Throwable
        // A throw from probe or from the cast becomes a ThrowableResult carrying the code. The
        // flag only decides whether result and code are updated first.
        ix = try {
            val r = source.probe(o1)
            r as Job
        } catch (e1: Throwable) {
            e= e1
            if (o1) {
                val jt = source.counter()
                result = e
                q = jt.next()
            }
            ThrowableResult(q,   e)
        }
        return Pair(ix, o1 )
    }

    suspend fun emitEvent(): Any {
        val o1 = flag
        var q = code
        val r =  source.pipeline.value
            .run(
                DispatchCoroutine(3, null)
            )
        if (o1) {
            val jt = source.counter()
            result = r
            q = jt.next()
        }
        // The hash is 0 when r is null.
        return UiEvent(
            r?.hashCode() ?: 0, r, q
        )
    }
}
