package unnamed

/** A template just saved by the debt SMS editor, handed to the preview's load. */
typealias SavedDebtSmsTemplate = DebtSmsTemplate
