/*
 * Runs one of four actions, chosen by a one-byte kind, when the object is invoked as a suspend
 * lambda on a coroutine scope. Two kinds pass target and payload on to AppActionCoroutine on
 * Dispatchers.Main. One kind writes a bitmap as a PNG to the payload's signature file, then
 * continues on the main dispatcher with SignatureSaveCoroutine. One kind emits a value built from
 * saved and the payload string into target's progressTrackerA. target and payload are untyped and
 * each branch casts them, so the arguments must match the kind.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

import android.graphics.Bitmap
import android.util.Log
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageShareCoroutine(
    private val kind: Byte,
    private val target: Any?,
    private val payload: Any?,
    private var saved: Boolean = false,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As its launchers build it: (target, payload, completion, kind). */
    constructor(target: Any?, payload: Any?, completion: Any?, kind: Byte) : this(kind, target, payload)

    /**
     * The scope argument is unused and the call goes to the no-argument invoke, so both entry
     * points behave the same.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


    // kind 0 saves the signature, 1 emits progress, 2 opens the file manager, anything else shows WhatsApp
    suspend operator fun invoke() {
        when (kind.toInt()) {
            2 -> openFileManager()
            0 -> saveMySignature()
            1 -> emitProgress()
            else -> showWatsapp()
        }
    }


    private suspend fun showWatsapp() {
        try {
           Coroutines.withContext(Dispatchers.Main, AppActionCoroutine(target as DatabaseSyncManager, payload as BaseActivity, null, 23)
            )
        }catch (e:Exception){
            // CancellationException is rethrown so cancellation still stops the coroutine; other
            // failures, including a wrong cast of target or payload, are only logged.
            if (e is CancellationException) throw e
            getErrorLog(e.message, "1571-22:45-showWatsapp", "7676==>ERROR ")
        }
    }

private suspend fun openFileManager() {
    try {
        Coroutines.withContext(Dispatchers.Main,AppActionCoroutine(target as DatabaseSyncManager, payload as ActivityResultLauncher<Any?>, null, 20))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        getErrorLog(e.message, "67-9:23 PM-openFileManager", "7676==>ERROR ")
    }

}

    private suspend fun saveMySignature() {
        try {
            // A null target returns before any file is opened, while a non-Bitmap target throws
            // ClassCastException, which the outer catch logs.
            val signatureBitmap = target as Bitmap? ?: return

            val signatureStore = payload as ThemeViewModel2
            val file = signatureStore.preferenceStore.getSignatureFile()

            try {
                // use closes the stream even if compress throws, and PNG is lossless, so the
                // quality value 20 does not change the output.
                FileOutputStream(file).use { out ->
                signatureBitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    20,
                    out,
                )
                out.flush()
                out.close()
                }

                // This runs only after the write finishes without an exception, so a failed write
                // is logged below and SignatureSaveCoroutine never runs.
                withContext(Dispatchers.Main,SignatureSaveCoroutine(signatureStore, null, 0),)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("7676==>ERROR ", "${e.message}79-3:08 AM-saveMySignature")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            getErrorLog(e.message, "73-3:02 AM-saveMySignature", "7676==>ERROR ")
        }
    }

    private fun emitProgress() {
        // Unlike the other branches there is no try here, so a null or non-String payload makes
        // invoke throw to its caller.
        val payloadString = payload as String
        (target as DatabaseSyncManager).progressTrackerA.emit(ip3(saved, payloadString))
    }

}
