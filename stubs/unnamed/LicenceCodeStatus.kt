// Stand-in for the status of the licence server's answer (the server can't be reached from here): never succeeded.
package unnamed

class LicenceCodeStatus(val succeeded: Boolean)
