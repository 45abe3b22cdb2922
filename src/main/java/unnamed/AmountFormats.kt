package unnamed

/** An amount as invoices print it (1,234,567.5). */
fun Double.formatAmount(): String = FormatUtils.formatAmount(this)

/** A quantity with up to three decimals (2.125). */
fun Double.formatQuantity(): String = FormatUtils.formatQty(this)
