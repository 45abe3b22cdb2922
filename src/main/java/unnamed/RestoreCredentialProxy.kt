package unnamed

import android.os.IBinder

/** The service as a remote binder. */
interface RestoreCredentialProxy : RestoreCredentialService {
    val remote: IBinder
}
