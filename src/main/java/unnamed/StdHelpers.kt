package unnamed

import kotlinx.coroutines.Job

/** The standard library's lazy and the coroutine launch under the names some fragments use. */
object StdHelpers {
    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** The same with the code's own copy of the mode enum. */
    @JvmStatic
    fun <T> createLazy(mode: ThreadSafetyMode, initializer: () -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)

    /** launch(scope, context, start, block, defaults), as Coroutines.launch. */
    @JvmStatic
    fun launchJob(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Job =
        Coroutines.launch(scope, context, start, block, defaults)
}
