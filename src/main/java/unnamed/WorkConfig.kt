package unnamed

/** What stops a piece of work whose time ran out (FactorRepository kind 16). */
interface WorkConfig {
    fun stopWork(key: WorkKey)
}
