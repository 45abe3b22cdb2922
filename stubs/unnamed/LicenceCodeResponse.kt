// Stand-in for the licence server's answer to an activation code (the server can't be reached from here):
// it always refuses, so an activation code never activates anything.
package unnamed

/** The licence server's answer: its HTTP status and its JSON body (none when refused). */
class LicenceCodeResponse(val status: LicenceCodeStatus, val body: LicenceCodeBody?)
