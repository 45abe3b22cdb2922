package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread after ImageShareCoroutine (kind 0) has written the signature file: the
 * signature image state gets the file's Uri, so the settings screen shows the saved signature.
 */
class SignatureSaveCoroutine(
    private val owner: PaddingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.radiusState.value = Uri.fromFile(owner.preferenceStore.getSignatureFile())
    }
}
