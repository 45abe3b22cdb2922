package unnamed

/** What the debtor SMS preview does once its content is reloaded unchanged (refreshDebtSms). */
enum class SmsAction {
    SEND,
    REFRESH,
    SHARE,
}
