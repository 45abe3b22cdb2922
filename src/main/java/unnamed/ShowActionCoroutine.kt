package unnamed

/** The about screen's support action (MobileValidationManager.showWhatsApp): opens WhatsApp, where the user writes to support. */
class ShowActionCoroutine(val kind: Int, val model: MobileValidationManager, val activity: BaseActivity) {
    suspend fun run() {
        SupportClickListener(activity).onClick(null)
    }
}
