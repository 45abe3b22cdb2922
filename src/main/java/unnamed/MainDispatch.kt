package unnamed

import kotlin.coroutines.CoroutineContext

/** The main-thread dispatcher, by the name the import templates' job (TemplateExportCoroutine) switches to it under. */
object MainDispatch {
    @JvmField
    val dispatcher: CoroutineContext = kotlinx.coroutines.Dispatchers.Main
}
