package unnamed

/** A shrunk holder of runnables; kind 16: a work time limit ran out, so the work stops. */
class TaggedRunnable(@JvmField val target: Any, @JvmField val key: Any?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (kind.toInt() != 16) throw UnsupportedOperationException("TaggedRunnable kind $kind")
        val repository = target as FactorRepository
        repository.cancelTimeout(key as WorkKey)
        (repository.second as WorkConfig).stopWork(key)
    }
}
