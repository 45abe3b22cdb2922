package unnamed

/** The reply of a call to the payment server: Retrofit's response. */
typealias ApiResponse<T> = retrofit2.Response<T>
