package unnamed

import kotlinx.coroutines.channels.Channel

/** A shrunk holder of completion callbacks: with a target, the end of a queue worker's scope closes its queue and its target. */
class CompletionCallback : (Throwable?) -> Unit {
    @JvmField val kind: Byte
    @JvmField var target: Any? = null
    @JvmField var owner: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(target: CloseTarget, owner: FactorRepository) {
        kind = 0
        this.target = target
        this.owner = owner
    }

    override fun invoke(cause: Throwable?) {
        if (kind.toInt() != 0) throw UnsupportedOperationException("CompletionCallback kind $kind")
        ((owner as FactorRepository).third as Channel<*>).close(cause)
        (target as CloseTarget).close(cause)
    }
}
