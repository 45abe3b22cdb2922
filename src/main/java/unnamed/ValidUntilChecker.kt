/*
 * Copies stored payment state from the "settingMRT" preferences into owner's config reader.
 * Depending on TypeAct it submits a PaymentInfo and stores validuntiltime, then copies
 * "dateRemove" from "onvanPDF" into date_mark_factor. Any exception is logged and swallowed, which
 * skips the steps after it.
 */
package unnamed

import android.content.Context

class ValidUntilChecker(private val owner: DatabaseSyncManager) {

    suspend operator fun invoke() {

        val context = owner.context
        val pay = owner.configReader
        try {

            val sp = context.getSharedPreferences("settingMRT", Context.MODE_PRIVATE)
            var typeAct = sp.getInt("TypeAct", 0)
            // A missing TypeAct, read as 0, is handled as type 1.
            if (typeAct == 0)
                typeAct = 1
            if (typeAct == 1) {
                val isup = sp.getBoolean("pay", false)
                // When "pay" is false, type 1 submits nothing.
                if (isup) {
                    //UnlimitedNonReactivatable

                    val yp = PaymentInfo()
                    yp.details = ""
                    yp.type = "UnlimitedNonReactivatable"
                    yp.validUntil = -1100
                    yp.unlimited = true
                    pay.submitPaymentInfo(yp)
                    pay.config.putLong("validuntiltime", -1100)
                }
            } else if (typeAct == 2) {
                // A missing timestamp is submitted as 0; TypeAct values other than 0, 1 and 2
                // submit nothing, but the date is still copied.
                val validUntilTimestampMsec = sp.getLong("validUntilTimestampMsec", 0)
                val yp = PaymentInfo()
                yp.details = ""
                yp.type = "--"
                yp.validUntil = validUntilTimestampMsec
                pay.submitPaymentInfo(yp)
                pay.config.putLong("validuntiltime", validUntilTimestampMsec)
            }
            val sp2 = owner.context.getSharedPreferences("onvanPDF", 0)
            val l = sp2.getLong("dateRemove", 0)
            pay.config.putLong("date_mark_factor", l)


        } catch (e: Exception) {
            ErrorLogger.log(
                e.message,
                "402-17:03-cheekEshterGhabliAndChang",
                "7676==>ERROR "
            )
        }
    }
}
