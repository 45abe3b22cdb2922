// Stand-in for the print-session library that PrinterConnector's second role talks to (the library is not
// on the class path). No session is ever opened: the printer is a device, so nothing connects to a printer,
// and a print continuation posted here finds no session (the printer is reported as not found).
package unnamed

/** A step of a print job waiting to be handed to its session. */
class PrintContinuation
