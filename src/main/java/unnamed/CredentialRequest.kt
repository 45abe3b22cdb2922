package unnamed

/** A request for a saved credential (the Google sign-in): androidx's. */
typealias CredentialRequest = androidx.credentials.GetCredentialRequest
