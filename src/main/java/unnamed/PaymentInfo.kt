package unnamed

/**
 * The subscription as the settings keep it: valid until when (-1100 for unlimited), the payment
 * reference and the mobile number it was bought with. Callers name some fields otherwise.
 */
class PaymentInfo {
    @JvmField var validUntilTime = 0L
    @JvmField var refPay: String? = null
    @JvmField var mobilePay: String? = null
    @JvmField var type: String? = null
    @JvmField var details: String? = null
    @JvmField var valid = false
    @JvmField var unlimited = false

    var validUntil by this::validUntilTime
    var time by this::validUntilTime
    var key by this::refPay
    var title by this::mobilePay
}
