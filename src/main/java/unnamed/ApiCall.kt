package unnamed

/** A web service call, as the response callbacks name it. */
typealias ApiCall = ServiceCall
