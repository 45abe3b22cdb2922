package unnamed

import java.util.concurrent.Executor

/** A built API client: its HTTP client, base URL, converter and call adapter factories and callback executor. */
class ApiClient(
    @JvmField val client: HttpCallClient, @JvmField val baseUrl: ParsedUrl, @JvmField val converters: List<Any?>,
    @JvmField val adapters: List<Any?>, @JvmField val executor: Executor?,
)
