package unnamed

/** A loaded debt SMS preview: the person's values and the template they fill. */
data class DebtSmsPreviewResult(val info: DebtSmsInfo, val template: DebtSmsTemplate)
