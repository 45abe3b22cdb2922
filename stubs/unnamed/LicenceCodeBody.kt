// Stand-in for the JSON body of the licence server's answer (the server can't be reached from here); the
// refusing stand-in never gives one.
package unnamed

/** The body's fields by name. */
class LicenceCodeBody(val values: Map<String, LicenceCodeValue>) {
    fun value(name: String): LicenceCodeValue = values[name] ?: LicenceCodeValue(0L)
}
