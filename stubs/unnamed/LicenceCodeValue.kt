// Stand-in for one number field of the licence server's JSON body (the server can't be reached from here).
package unnamed

class LicenceCodeValue(private val number: Long) {
    fun intValue(): Int = number.toInt()
    fun longValue(): Long = number
}
