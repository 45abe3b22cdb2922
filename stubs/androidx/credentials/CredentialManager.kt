package androidx.credentials

import android.content.Context
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID

/**
 * Stand-in for Credential Manager's Google sign-in (a sign-in service, not rebuilt): every request
 * answers the one signed-in local account of this machine, as a Google ID token credential with a
 * fresh token.
 */
interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(ACCOUNT).setIdToken(UUID.randomUUID().toString()).build())

    /** Signs out: the local account keeps no stored sign-in state, so there is nothing to clear. */
    suspend fun clearCredentialState(request: ClearCredentialStateRequest) {}

    companion object {
        /** The e-mail address of the local account. */
        const val ACCOUNT = "owner@localhost"

        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {}
    }
}
