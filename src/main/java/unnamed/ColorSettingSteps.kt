package unnamed

/** ColorSettingCoroutine's main-thread steps: what it loaded goes to the view model's states. */

/** Task 0: the invoice theme's dark color into colorEvents. */
fun applyColorSetting(owner: FactorViewModel, color: Int) {
    owner.colorEvents.value = color
}

/** Any other task: the whole print settings into refreshEvents (as AppActionCoroutine kind 10 sets them). */
fun applySettings(owner: FactorViewModel, settings: PdfPrintSettings) {
    owner.refreshEvents.value = settings
}
