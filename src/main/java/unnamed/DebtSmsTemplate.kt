package unnamed

/** A debt-reminder SMS template and whether it fills in the shop name and the card details. */
data class DebtSmsTemplate(val text: String, val store: Boolean, val card: Boolean) {
    val includeShopName: Boolean get() = store
    val includeCardInfo: Boolean get() = card

    companion object {
        /** A copy of [template]; each value whose bit (1 text, 2 store, 4 card) is set in [keep] stays. */
        @JvmStatic
        fun a(template: DebtSmsTemplate, text: String, store: Boolean, card: Boolean, keep: Int) = DebtSmsTemplate(
            if (keep and 1 != 0) template.text else text,
            if (keep and 2 != 0) template.store else store,
            if (keep and 4 != 0) template.card else card,
        )
    }
}
