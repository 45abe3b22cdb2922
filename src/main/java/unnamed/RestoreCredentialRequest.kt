package unnamed

import android.os.Parcelable

/** The request for restore credentials sent to the device's block store. */
interface RestoreCredentialRequest : Parcelable
