/*
 * Talks to a purchase backend through a primary and a fallback PurchaseApi. fetchResponse sends
 * the device id, email, pay code, SDK level and stored validity, and switches to the fallback when
 * the primary reply is unsuccessful or the call throws. getValidUntilTime parses a numeric body
 * from the primary getPrice call and hands over to getFallbackTime on failure. getFallbackTime
 * yields 0 when the fallback fails as well.
 */
package unnamed

import android.os.Build
import com.lorvanex.uncat.PayActivity
import okhttp3.ResponseBody

class ValidityRepository(
    val primaryApi: PurchaseApi,
    val fallbackApi: PurchaseApi,
    val deviceInfo: ConfigHolder,
    val configStore: PaymentRepository
) {

    suspend fun fetchResponse(): ApiResponse<ResponseBody> {
        val id = deviceInfo.deviceId()
        val email = deviceInfo.email().toString()
        val version = PayActivity.DEFAULT_PAY.code.toString()
        val sdk = Build.VERSION.SDK_INT.toString()
        val expired = configStore.isValidUntilToday().toString()
        // A missing "validuntiltime" entry is sent as "0".
        val validUntil = configStore.config.getLong("validuntiltime", 0L).toString()

        // Any failure or unsuccessful reply from the primary API falls back to the secondary one.
        val response = try {
            val main = primaryApi.notifyPurchase(id, email, version, sdk, expired, validUntil)
            if (main.raw().isSuccessful) main else fallbackApi.notifyPurchase(id, email, version, sdk, expired, validUntil)
        } catch (e: Exception) {
            // An exception thrown by the fallback call is not caught here and reaches the caller.
            fallbackApi.notifyPurchase(id, email, version, sdk, expired, validUntil)
        }

        return response
    }

    suspend fun getValidUntilTime(): Long {
        return try {
            val response = primaryApi.getPrice()
            if (response.raw().isSuccessful) {
                // A null body, an unsuccessful reply or a thrown exception tries the fallback. A
                // blank or non-numeric body returns 0 directly, and parsing uses the untrimmed
                // text, so " 42" gives 0.
                val body = response.body() ?: return getFallbackTime()
                val bodyStr = body as String
                if (bodyStr.trim().isNotEmpty()) {
                    bodyStr.toLongOrNull() ?: 0L
                } else 0L
            } else {
                getFallbackTime()
            }
        } catch (e: Exception) {
            getFallbackTime()
        }
    }

    suspend fun getFallbackTime(): Long {
        return try {
            val response = fallbackApi.getPrice()
            if (response.raw().isSuccessful) {
                // Every failure path here ends in 0, so callers cannot tell a failed lookup from a
                // stored time of zero.
                val body = response.body() ?: return 0L
                val bodyStr = body as String
                if (bodyStr.trim().isNotEmpty()) {
                    bodyStr.toLongOrNull() ?: 0L
                } else 0L
            } else 0L
        } catch (e: Exception) {
            0L
        }
    }
}
