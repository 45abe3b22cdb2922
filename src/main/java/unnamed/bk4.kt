package unnamed

/** A response of a Retrofit call (raw(), body(), isSuccessful) under its shrunk name. */
typealias bk4 = retrofit2.Response<Any?>
