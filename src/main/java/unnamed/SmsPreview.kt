package unnamed

/** The debtor SMS preview's template, by the name refreshDebtSms uses. */
typealias SmsPreview = DebtSmsTemplate
