package unnamed

import android.os.Parcel
import com.yalantis.ucrop.UCropActivity
import java.util.Locale

/*
 * TempNaghdStore's roles that nothing in the app builds, whose types are internals of libraries the
 * tree has no usable copy of: uCrop's scale-percent text (setProgressText reads UCropActivity's
 * private mTextViewScalePercent; the served uCrop 2.2.0 is built on the old support library) and
 * Play services' binder calls (accept, kinds 13 and other: the request service's and the identity
 * credential service's one-way transacts, over shrunk GMS client/proxy types). The class
 * implemented accept through its header:
 * class TempNaghdStore(
 *     @JvmField val target: Any?,
 *     @JvmField val kind: Byte
 * ) : DateTimeResultReceiver, SubmitListener, ProgressListener, ResultCallback,
 *     TransactionCall, ErrorLogger {
 * Moved here from TempNaghdStore with its target and kind fields, as this class's constructor
 * parameters, and with TransactionCall, whose accept is here; this file stays out of the build
 * (README).
 */
class TempNaghdStoreLibraryRoles(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : TransactionCall {
    fun setProgressText(fraction: Float) {
        val activity = target as UCropActivity
        val progressText = activity.mTextViewScalePercent
        if (progressText != null) {
            // Truncates rather than rounds, e.g. 0.456 gives 45 and shows "45%".
            val percent = (fraction * 100f).toInt()
            val display = String.format(Locale.getDefault(), "%d%%", percent)
            progressText.text = display
        }
    }

    override fun accept(client: Any?, source: Any?) {
        when (kind.toInt()) {
            13 -> {
                val resultSource = source as TaskResultSource
                val service = (client as RequestServiceClient).r() as RequestServiceProxy
                val request = target as ServiceRequest?
                val parcel = Parcel.obtain()
                // The receiver reads the token, then a 0/1 presence flag, then the request only
                // when the flag is 1.
                parcel.writeInterfaceToken(service.descriptor)
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                try {
                    // Sent one-way (flag 1) with no reply parcel, so the result is set without
                    // waiting for the remote side.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                resultSource.setResult(null)
            }
            else -> {
                val resultSource = source as TaskResultSource
                val request = target as CredentialRequest?
                val gmsClient = client as IdentityCredentialClient
                val callback = CredentialResultCallback(resultSource, 0)
                val service = gmsClient.r() as IdentityCredentialServiceProxy
                val settings = CallSettings(-1, -1, 0, true)
                val options = CallOptions(settings, false)
                options.enabled = false
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                // The callback binder must precede the request and options to match the read
                // order.
                parcel.writeStrongBinder(callback)
                ParcelWriter.writeParcelable(parcel, request)
                ParcelWriter.writeParcelable(parcel, options)
                service.sendTransaction(parcel, 9)
            }
        }
    }
}
