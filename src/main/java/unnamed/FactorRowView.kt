/*
 * Carries one invoice line for display. The constructor fields are fixed once the row is built.
 * The four fields after them are mutable and start empty or at zero, left for display code to
 * fill.
 */
package unnamed

/** A temp_riz_factor line as the invoice list shows it, with its discount text, price label and what is visible. */
class FactorRowView(
    @JvmField val id: Long, @JvmField val factorId: Long, @JvmField val title: String?, @JvmField val linkedId: Long,
    @JvmField val description: String?, @JvmField val productId: Long, @JvmField val productName: String, @JvmField val total: Double,
    @JvmField val amount: Double, @JvmField val unitPrice: Double, @JvmField val netUnitPrice: Double, @JvmField val qty: Double,
    @JvmField val taxPercent: Double, @JvmField val taxAmount: Double, @JvmField val isTaxBeforeOff: Boolean,
    @JvmField val offPercent: Double, @JvmField val offAmount: Double, @JvmField val isPercentOff: Boolean,
    @JvmField val extraInfo: String?, @JvmField val createdAt: Long, @JvmField val updatedAt: Long, @JvmField val syncedAt: Long,
    @JvmField val unitName: String, @JvmField val groupName: String,
) {
    /**
     * Starts as "", so a row shown before this is set shows no discount text.
     */
    @JvmField var discountText: String = ""
    /**
     * Starts at 0, like descriptionVisibility. Whatever reads these flags gets 0 until something
     * sets them.
     */
    @JvmField var offVisibility: Byte = 0
    @JvmField var priceLabel: String = ""
    @JvmField var descriptionVisibility: Byte = 0
}
