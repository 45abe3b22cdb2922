package unnamed

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.util.Log

import androidx.core.content.edit

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential as CustomTypeCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse as CredentialResponse
import androidx.credentials.exceptions.GetCredentialException as CredentialRequestException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult as AuthResultData
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException as AuthApiException
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GetGoogleIdOption as SignInOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as CredentialResult
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException as IdTokenParsingException
import com.google.api.client.http.javanet.NetHttpTransport as HttpTransportClient
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.lorvanex.R
import com.lorvanex.bkp.CDRWer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections

/**
 * Manages Google Drive authentication and authorization.
 */
class GoogleDriveAuthManager(context: Context) {
    /** Google's servers can't be reached here: a setting points the Drive client at this machine. */
    private val rootUrlSetting = context.getString(R.string.drive_root_url)
    /** The web client id the Google sign-in asks the ID token for. */
    private val serverClientId = context.getString(R.string.google_server_client_id)

    /**
     * Holds only the "selected_google_email" key. Only saveSelectedEmail writes it;
     * requestDriveAuthorization and getSelectedEmail read it.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("google_drive_auth", Context.MODE_PRIVATE)
    
    var selectedCredential: CredentialResult? = null
    var accessTokenValue: String? = null
    var email: String? = null

    var accessToken: Drive? = null
    val credentialManager: CredentialManager = CredentialManager.create(context)

    /** The signed-in Google account, under the names its callers give it. */
    var credential: CredentialResult?
        get() = selectedCredential
        set(value) { selectedCredential = value }
    val googleSignInAccount: CredentialResult? get() = selectedCredential
    /** The Drive client, built once the access to Drive is granted. */
    var driveService: Drive?
        get() = accessToken
        set(value) { accessToken = value }
    /** The sign-in client whose stored credential a sign-out clears. */
    val googleSingIn: CredentialManager get() = credentialManager

    companion object {
        @JvmField
        val driveFileScope = Scope("https://www.googleapis.com/auth/drive.file")
        @JvmField
        val SCOPE = driveFileScope
    }

    /**
     * Initialize the Drive service with an access token string
     */
    fun initDriveService(result: AuthResultData) {
        val token = result.accessToken
        // A null token returns early and leaves any earlier token and Drive service in place.
        if (token == null) return
        accessTokenValue = token
        val userAgent = HttpTransportClient()
        val creds = TokenCredentials(token, 3.toByte())
        
        val endpoint = GsonFactory.getDefaultInstance()

        // Root URL depends on the mTLS endpoint setting
        var mtlsSetting = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT")
        // An unset environment variable is treated as "auto".
        if (mtlsSetting == null) {
            mtlsSetting = "auto"
        }
        val rootUrl: String
        // Only "always" selects the mTLS host. "auto", "never" and any other value use the plain
        // googleapis host.
        if ("always" != mtlsSetting) {
            "auto" == mtlsSetting
            rootUrl = "https://www.googleapis.com/"
        } else {
            rootUrl = "https://www.mtls.googleapis.com/"
        }
        
        // The host chosen above is Google's; the client is sent to the setting's replacement.
        val options = Drive.Builder(userAgent, endpoint, creds).setRootUrl(rootUrlSetting)
        options.applicationName = "Asan Hesab"
        this.accessToken = options.build()
    }

    /**
     * Request Drive authorization from user.
     */
    suspend fun requestDriveAuthorization(fragment: CDRWer): Any? {
        val storedEmail = prefs.getString("selected_google_email", null)
        // Precedence runs stored non-blank email first, then session email, then the credential's
        // email. A blank stored value falls through to the session values.
        val accountToUse = storedEmail?.takeIf { !StringUtils.isBlank(it) } ?: email ?: selectedCredential?.email

        val authAccount = accountToUse?.takeUnless { StringUtils.isBlank(it) }
            ?.let { Account(it, "com.google") }

        // With no usable account, no authorization request is made and null is returned.
        if (authAccount == null) {
            Log.e("7676==>ERROR ", "requestDriveAuthorization: No saved Google account.")
            return null
        }

        val requestedScopes = listOf(driveFileScope)
        Checks.checkArgument("requestedScopes cannot be null or empty", requestedScopes.isNotEmpty())
        val authRequest = AuthorizationRequest.builder().setRequestedScopes(requestedScopes).setAccount(authAccount).build()
        
        Checks.checkNotNull(fragment)
        val exitFlow = Identity.getAuthorizationClient(fragment)
        
        // The authorization request runs on the IO dispatcher and its result is returned as is.
        val result7 = Coroutines.withContext(IoDispatcher.INSTANCE, BackupAction(exitFlow, authRequest,  this,null, 2.toByte()))


        return result7
    }

    // Google credential sign-in
    suspend fun requestGoogleCredential(fragment: CDRWer, nonce: SignInOption): Any? {
        return try {
            // 1. Build credential request
            val options = ArrayList<SignInOption>()
            options.add(nonce)
            val highlightsIcon = GetCredentialRequest(options)

            // 2. Request via CredentialManager
            val response = this.credentialManager.getCredential(fragment, highlightsIcon)

            // 3. Handle result
            val mn3 = (response as CredentialResponse).credential
            // Only Google ID token credentials are parsed. Any other credential or type yields
            // null.
            if (
                (mn3 is CustomTypeCredential)
                
            && (mn3.type as String) == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")
            {
                return try {
                    CredentialResult.createFrom((mn3.data as Bundle))
                } catch (e: IdTokenParsingException) {
                    Log.e("7676==>ERROR ", "GoogleIdTokenParsingException: ${e.message}")
                    null
                }
            }

            null
        } catch (e: CredentialRequestException) {
            Log.e("7676==>ERROR ", "CredentialManager Sign-In failed: ${e.javaClass.simpleName} - ${e.message}")
            null
        }
    }

    suspend fun signInWithAllAccounts(fragment: CDRWer): CredentialResult? {
        val nonce = generateState()

        // Differs from signInWithGoogle only in both SignInOption flags being true.
        val result = SignInOption(serverClientId, nonce, true, null, null, false, true)
        val credential = requestGoogleCredential(fragment, result) as CredentialResult?

        if (credential != null) {
            selectedCredential = credential
            email = credential.email
            saveSelectedEmail(credential.email)
        }
        return credential
    }


    
    suspend fun signInWithGoogle(fragment: CDRWer): CredentialResult? {
        val nonce = generateState()

        val result = SignInOption(serverClientId, nonce, false, null, null, false, false)
        val credential = requestGoogleCredential(fragment, result) as CredentialResult?

        if (credential != null) {
            selectedCredential = credential
            email = credential.email
            saveSelectedEmail(credential.email)
        }
        return credential
    }
    
    /**
     * Generate random state for security
     */
    fun generateState(): String {
        // 32 random bytes encode to 43 URL-safe characters with no padding or line breaks.
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Handle authorization result from Activity
     */
    fun handleAuthorizationResult(activity: Activity, data: Intent?): Boolean {
        return try {
            val result = Identity.getAuthorizationClient(activity).getAuthorizationResultFromIntent(data)
            
            initDriveService(result)
            
            // Success needs both values. A null token in the result leaves them unchanged, so
            // earlier values can still report true.
            accessTokenValue != null && accessToken != null
        } catch (e: AuthApiException) {
            Log.e("7676==>ERROR ", "Authorization result failed: ${e.message}")
            false
        } catch (e: Exception) {
            Log.e("7676==>ERROR ", "Authorization result exception: ${e.message}")
            false
        }
    }
    
    /** Builds the Drive client from a granted authorization. */
    fun handleAuthorization(result: AuthResultData) = initDriveService(result)

    fun getAccountName(): String? = getSelectedEmail()

    /** The backups on Drive: one Result with the list of DriveBackupFile. */
    fun getListFiles(): Flow<Any?> = flow { DriveFileListContinuation(this@GoogleDriveAuthManager, 0)(this) }

    /** Signs out of Google and forgets the account: one Result. */
    fun signOut(): Flow<Any?> = flow { DriveFileListContinuation(this@GoogleDriveAuthManager, 1)(this) }

    /**
     * Get selected user email
     */
    fun getSelectedEmail(): String? {
        // First try to get from current session
        val sessionEmail = email ?: selectedCredential?.email
        // Here the session email wins over the stored one, the reverse of
        // requestDriveAuthorization.
        if (sessionEmail != null) return sessionEmail
        
        // Then try to get from SharedPreferences
        return prefs.getString("selected_google_email", null)?.takeIf { !StringUtils.isBlank(it) }
    }
    
    /**
     * Save selected email to SharedPreferences
     */
    fun saveSelectedEmail(email: String?) {
        val prefs = prefs
        // A null or blank email removes the key, so a blank value is never stored.
        if (email != null && !StringUtils.isBlank(email)) {
            prefs.edit { putString("selected_google_email", email) }
        } else {
            prefs.edit { remove("selected_google_email") }
        }
    }
}

/** The account's e-mail address: a Google ID token credential's id. */
val CredentialResult.email: String get() = id
