package unnamed

/** The debtor SMS preview's loaded person and debt, by the name refreshDebtSms uses. */
typealias DebtSmsState = DebtSmsInfo
