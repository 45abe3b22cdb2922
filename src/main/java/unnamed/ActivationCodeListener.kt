package unnamed

/** What an activation-code check reports to its screen, one callback per outcome. */
interface ActivationCodeListener {
    fun onUnavailable()
    fun onLoading()
    fun onFailure(response: LicenceCodeResponse)
    fun onEmptyBody()
    fun onInvalidResponse()
    fun onRejected(body: LicenceCodeBody)
    fun onActivated(dateUntil: String, body: LicenceCodeBody)
    fun onError()
}
