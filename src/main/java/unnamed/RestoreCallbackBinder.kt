/*
 * Serves the block store's callback interface: the first transaction's parcel carries a status int
 * and then a bundle, and these settle the TaskSource.
 */
package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.Parcel

/** Receives the service's answer and completes the call's task with it, or fails it. */
class RestoreCallbackBinder(private val completion: TaskSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialCallbacks")
        val status = data.readInt()
        val result = data.readBundle(javaClass.classLoader)
        // Status 0 succeeds, with an empty Bundle when none was sent; any other status fails the
        // task, and the message names that status.
        if (status == 0) completion.trySetResult(result ?: Bundle()) else completion.trySetException(IllegalStateException("status $status"))
        return true
    }
}
