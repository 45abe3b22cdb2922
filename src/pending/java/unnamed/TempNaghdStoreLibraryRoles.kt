package unnamed

import android.os.Parcel
import android.widget.TextView
import com.lorvanex.naghd.XTRac
import com.lorvanex.sanad.SanadM
import com.yalantis.ucrop.UCropActivity

/*
 * TempNaghdStore's roles that nothing in the app builds: uCrop's scale-percent text
 * (setProgressText), the Play services credential and request transactions (accept), and the
 * voucher list and cash-transfer person callbacks (setItems, setSelectedItems, bindTextAndTag)
 * whose screens never construct this holder. The class implemented them through the interfaces
 * of its first header line:
 * ) : DateTimeResultReceiver, SubmitListener, ProgressListener, ResultCallback,
 *     TransactionCall, ErrorLogger {
 * Moved here unchanged from TempNaghdStore; this file stays out of the build (README).
 */
class TempNaghdStoreLibraryRoles {
    override fun setItems(rows: List<Any?>) {
        (target as SanadM).sanadItems = rows
    }

    override fun setSelectedItems(items: List<Any?>) {
        (target as SanadM).sanadItems = items
    }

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

    override fun bindTextAndTag(item: PersonalRecord) {
        // A record without an id leaves both the text and the tag unchanged.
        val tagId = item.id ?: return
        val activity = target as XTRac
        val id = tagId.toLong()
        val binding = activity.binding
        (binding.labelView as TextView).text = item.name

        val binding2 = activity.binding
        (binding2.labelView as TextView).tag = id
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
