package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** The platform's defaults for API clients: callbacks run on the main thread; no extra factories. */
object PlatformInfo {
    @JvmField
    val callbackExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    @JvmField
    val defaults = Defaults()

    class Defaults {
        fun callAdapterFactories(executor: Executor?): List<Any?> = listOf(DefaultConverter(1.toByte()))

        fun converterFactories(): List<Any?> = emptyList()
    }
}
