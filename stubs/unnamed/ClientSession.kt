// Stand-in for the print-session library that PrinterConnector's second role talks to (the library is not
// on the class path). No session is ever opened: the printer is a device, so nothing connects to a printer,
// and a print continuation posted here finds no session (the printer is reported as not found).
package unnamed

/** An open print session; it keeps what it is handed (no printer is behind it). */
class ClientSession {
    val delivered: MutableList<PrintContinuation> = ArrayList()

    fun deliver(jk: PrintContinuation) {
        delivered.add(jk)
    }
}
