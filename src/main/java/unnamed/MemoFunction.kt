package unnamed

/** A memoized function of the service cache (FactorRepository.createService). */
interface MemoFunction {
    fun invoke(arg: Any?): Any?
}
