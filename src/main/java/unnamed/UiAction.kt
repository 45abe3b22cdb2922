package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * A view model's main-thread step, as (kind, completion, view model, value). Kind 28: the person
 * list's Excel export ended (PersonXlsExporter); the loading state clears and whether the file was
 * written (a BooleanRef) goes to PersonalData.exported.
 */
class UiAction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: Any?,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 28) throw UnsupportedOperationException("UiAction kind $kind is not recovered")
        val personal = viewModel as PersonalData
        personal.state.value = false
        personal.exported.value = (value as Ref.BooleanRef).element
    }
}
