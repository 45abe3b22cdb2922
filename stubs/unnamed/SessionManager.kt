// Stand-in for the print-session library that PrinterConnector's second role talks to (the library is not
// on the class path). No session is ever opened: the printer is a device, so nothing connects to a printer,
// and a print continuation posted here finds no session (the printer is reported as not found).
package unnamed

import android.os.Handler
import android.os.Looper

/** Keeps the open print sessions by key; none is ever opened here, so sessions stays empty. */
class SessionManager {
    val handler: Handler = Handler(Looper.getMainLooper())
    val sessions: MutableMap<SessionKey, ClientSession> = HashMap()
}
