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

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.common.api.Scope
import com.lorvanex.bkp.CDRWer

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections

/**
 * Manages Google Drive authentication and authorization.
 */
class GoogleDriveAuthManager(context: Context) {

    /**
     * Holds only the "selected_google_email" key. Only saveSelectedEmail writes it;
     * requestDriveAuthorization and getSelectedEmail read it.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("google_drive_auth", Context.MODE_PRIVATE)
    
    var selectedCredential: CredentialResult? = null
    var accessTokenValue: String? = null
    var email: String? = null

    var accessToken: DriveVersionChecker? = null
    val credentialManager: ApiHolder = ApiHolder(context, 0.toByte())

    companion object {
        @JvmField
        val driveFileScope = Scope(1, "https://www.googleapis.com/auth/drive.file")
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
        
        val endpoint = JsonFactoryHolder.instance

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
        
        val baseConfig = MultiHolder(endpoint, 15.toByte())
        baseConfig.keys = Collections.emptySet<String>()
        val scopes = MultiHolder(baseConfig)
        
        val options = DriveServiceBuilder(userAgent, rootUrl, scopes, creds)
        options.applicationName = "Asan Hesab"
        this.accessToken = DriveVersionChecker(options)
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
        val authRequest = AuthorizationRequest(requestedScopes, null, false, false, authAccount, null, null, false, null, false, 0)
        
        Checks.checkNotNull(fragment)
        val state = AuthClientOptions()
        
        val exitFlow = AuthClient(fragment, state)
        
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
            val highlightsIcon = CredentialRequest(CollectionUtils.toList(options))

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
                    IdTokenCredentialFactory.fromBundle((mn3.data as Bundle))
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
        val result = SignInOption(nonce, true,  true)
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

        val result = SignInOption(nonce, false, false)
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
            AuthClient(activity, AuthClientOptions())
            val result = AuthClient.resultFromIntent(data)
            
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
