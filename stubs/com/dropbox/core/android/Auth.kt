package com.dropbox.core.android

import android.content.Context
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.oauth.DbxCredential
import java.util.UUID

/**
 * Stand-in for the Dropbox SDK's sign-in (Auth and its AuthActivity, Dropbox's OAuth service), which
 * is not rebuilt: starting the sign-in answers at once for the one signed-in local account, with a
 * fresh access token, which getDbxCredential then hands to the screen when it resumes.
 */
class Auth {
    companion object {
        private var credential: DbxCredential? = null

        /** Signs the local account in (the key and the request config are not read). */
        @JvmStatic
        fun startOAuth2PKCE(context: Context, appKey: String?, requestConfig: DbxRequestConfig) {
            credential = DbxCredential(UUID.randomUUID().toString())
        }

        /** The credential of the account signed in, or null before a sign-in. */
        @JvmStatic
        fun getDbxCredential(): DbxCredential? = credential
    }
}
