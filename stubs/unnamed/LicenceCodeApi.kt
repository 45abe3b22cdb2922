// Stand-in for the licence server's activation-code call (the server can't be reached from here): it
// always refuses (a failed status, no body), so the licence check stays in force. No key, no bypass.
package unnamed

/** Asks the licence server about an activation [code] for [userName] and [key]: always refused here. */
@Suppress("UNUSED_PARAMETER")
suspend fun PurchaseApi.verifyCode(userName: String, key: String, code: String): LicenceCodeResponse =
    LicenceCodeResponse(LicenceCodeStatus(false), null)
