package unnamed

/** The action sent when the invoice price settings change (the last-price dialog's save). */
const val BROADCAST_PRICE_ITEM_DASHBOARD1 = "com.lorvanex.BROADCAST_PRICE_ITEM_DASHBOARD1"

/** A failure of a dialog's step, logged as the app logs errors. */
fun expCoroutine(e: Exception) {
    ErrorLogger.log(e.message, "expCoroutine", "7676==>ERROR ")
}
