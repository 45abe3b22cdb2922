package unnamed

import kotlinx.coroutines.CoroutineScope

/** Posts a product save's outcome to the form (ViewModelUpdateLambda kind 4's work: chekState.update). */
class SaveResultTask(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?,
                     private val holder: ProductRepoHolder, private val result: BackupResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        holder.chekState.update(ChekHolder().apply { status = result.code; message = result.message; data = result.record })
}
