package unnamed

/** A printer as the print screen lists it: its kind (0 Bluetooth), its shown name and the printer. */
data class PrinterInfo(val kind: Int, val name: String, val printer: Printer)
