package unnamed

/**
 * The shrunk field names the app's code reads on Retrofit's and OkHttp's responses (reply.a.x, reply.b):
 * the raw response, whether it succeeded and the body.
 */
val <T> retrofit2.Response<T>.a: okhttp3.Response get() = raw()
val okhttp3.Response.x: Boolean get() = isSuccessful
val <T> retrofit2.Response<T>.b: T? get() = body()
