package unnamed

/**
 * The step that writes the captured preview bitmap to a temporary PNG file and returns it: it is
 * DebtReminderTask kind 2 (captured = the preview dialog, argument = the bitmap).
 */
typealias SaveBitmapBlock = DebtReminderTask
