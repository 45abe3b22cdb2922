package unnamed

import androidx.lifecycle.Observer

/** A live-data observer that hands each value to [callback] (the code's observer adapter; kind is the adapter's slot). */
class CurrencyExtractorFactory(private val callback: (Any?) -> Unit, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
