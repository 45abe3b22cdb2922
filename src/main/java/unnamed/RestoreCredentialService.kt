package unnamed

/** The block store's restore-credential service. */
interface RestoreCredentialService
