package unnamed

/** Receives the tax chosen in the tax dialog: its percent and whether it is taken before the other costs and before the discount. */
interface TaxFactViewModel {
    fun a(percent: Double, beforeFee: Boolean, beforeDiscount: Boolean)
}
