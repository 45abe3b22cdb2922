/*
 * Invoking it passes the stored options and block to the repository's execute.
 */
package unnamed

class RunSuspendCoroutine(
    private val repository: SuspendRunner,
    private val options: RunOptions,
    private val block: suspend (Any?) -> Any?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.execute(this.options, this.block)
    }
}
