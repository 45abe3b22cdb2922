package unnamed

/** The coroutine scope of a screen's lifecycle (RowFactory's), under the name the result screens use. */
interface LifecycleScope : c43
