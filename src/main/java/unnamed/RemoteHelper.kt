package unnamed

/** A dependency of the invoice screen's view model that it never reads. */
typealias RemoteHelper = Any
