package unnamed

import com.lorvanex.R

/** The last-price dialog's labels for the ask-to-replace and keep-price options: "Last price" and "Current price". */
class LastPriceProvider {
    fun getLastPrice(): String = ResourceHelper.getString(R.string.last_price)

    fun getCurrentPrice(): String = ResourceHelper.getString(R.string.current_price)
}
