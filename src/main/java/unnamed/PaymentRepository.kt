package unnamed

import com.lorvanex.R
import java.util.Calendar

/**
 * Persists pricing, payment and alarm-time settings as individual keys in config, with each load
 * method reading back the keys its matching submit method writes.
 */
class PaymentRepository(
    val config: ConfigService,
    private val strings: ResourceHelper
) {

    /**
     * All four of these properties return the same config instance as the constructor property.
     */
    val store get() = config
    val dataStore get() = config
    val prefs get() = config
    val settings get() = config

    /** Whether a subscription payment was started and not yet confirmed (is_try_pay, set by submitPaymentInfo). */
    suspend fun isTrying(): Boolean = config.getBoolean("is_try_pay", false)

    /** The subscription price is only needed while there is no valid subscription to show it for. */
    suspend fun shouldUpdatePrice(): Boolean = !isValidUntilToday()

    /**
     * Keys match those written by submitSayerInfo, so a submit followed by a load round-trips the
     * values; sayer_onvan falls back to a resource string when unset.
     */
    suspend fun loadSayerInfo(): PriceCalculation {
        return PriceCalculation().apply {
            offAmount = config.getDouble("off_amount")
            offDarsad = config.getDouble("off_darsad")
            isDarsadOff = config.getBoolean("is_darsad_off", false)
            taxAmount = config.getDouble("tax_amount")
            taxDarsad = config.getDouble("tax_darsad")
            isTaxBeforeOff = config.getBoolean("is_tax_before_off", false)
            isTaxBeforeSayer = config.getBoolean("is_tax_before_sayer",
                false)
            isDarsadSayer = config.getBoolean("is_darsad_sayer" , false)
            sayerAmount = config.getDouble("sayer_amount")
            sayerOnvan = config.getString("sayer_onvan",
                strings.getString(R.string.sayer_hazineha))
            sayerDarsad = config.getDouble("sayer_darsad")
        }
    }

    suspend fun loadPaymentInfo(): PaymentInfo {
        return PaymentInfo().apply {
            // 0L is the fallback when no payment has been stored, and isValidUntilToday uses the
            // same key and default.
            validUntilTime = config.getLong("validuntiltime", 0L)
            refPay = config.getString("ref_pay", "refPay")
            mobilePay = config.getString("mobile_pay", "")
        }
    }


    /**
     * The stored int packs hour*100+minute, so the default 900 yields (9, 0); the key is read
     * twice, once for each half.
     */
    suspend fun getTimeAlarmChek(): Pair<Int, Int> = (config.getInt(900 , "time_alarm_chek")/ 100) to (config.getInt(900 , "time_alarm_chek")%100)

    /**
     * Same packing as getTimeAlarmChek, so the default 930 yields (9, 30).
     */
    suspend fun getTimeAlarmGhest(): Pair<Int, Int> = (config.getInt(930 , "time_alarm_ghest")/ 100) to (config.getInt(930 , "time_alarm_ghest")%100)


    suspend fun isValidUntilToday(): Boolean {
        val currentDate =  System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        DateUtils.setTimeAndField(calendar, currentDate, 1, 1)
        DateUtils.setFields(calendar, 2, 2, 5, 5)
        // Field 11 is Calendar.HOUR_OF_DAY, so the hour of the computed cut-off is set to 0.
        calendar.set(11, 0)
        val endDate =
            DateUtils.setFieldsAndGetTime(calendar, 12, 0, 13, 0)
        val untilDate = config.getLong("validuntiltime", 0L)
        // Going through loadPaymentInfo means ref_pay gets its "refPay" default when the key is
        // unset.
        val isTryPay = loadPaymentInfo().let {
            DateUtils.sizeOf(it.refPay) > 0
        }
        // -1100L makes the result true regardless of the date or ref_pay; any other until-time
        // must be at or after endDate and pass the ref_pay size check.
        return ((endDate <= untilDate && isTryPay)) || untilDate == -1100L
    }


    suspend fun submitSayerInfo( l: PriceCalculation) {
        config.run {
            putDouble("off_amount", l.offAmount)
            putDouble("off_darsad", l.offDarsad)
            putBoolean("is_darsad_off", l.isDarsadOff)
            putDouble("tax_amount", l.taxAmount)
            putDouble("tax_darsad", l.taxDarsad)
            putBoolean("is_tax_before_off", l.isTaxBeforeOff)
            putBoolean("is_tax_before_sayer", l.isTaxBeforeSayer)
            putBoolean("is_darsad_sayer", l.isDarsadSayer)
            putDouble("sayer_amount", l.sayerAmount)
            putString("sayer_onvan", l.sayerOnvan)
            putDouble("sayer_darsad", l.sayerDarsad)
        }
    }


    suspend fun submitPaymentInfo( l: PaymentInfo) {
        config.run {
            putLong("validuntiltime", l.validUntilTime)
            putString("ref_pay", l.refPay)
            putString("mobile_pay", l.mobilePay)
            // The is_try_pay flag read by isTrying is set to true on every submit, whatever the
            // given values are.
            putBoolean("is_try_pay", true)

        }
    }


    /** The settings a queued job reads (ReceiptViewModel). */
    suspend fun readPrefs(): PrintPrefs = PrintPrefs(
        config.getInt(1, "print_receipt_number_count"),
        config.getString("user_name", "") ?: "",
        config.getBoolean("print_role", false)
    )
}
