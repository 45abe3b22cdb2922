package unnamed

/** The connected client of the block store service; r gives its service interface. */
interface RestoreCredentialClient {
    fun r(): Any?
}
