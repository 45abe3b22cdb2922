package unnamed

/** The tag object types of vouchers: a debtor voucher's tags are stored under 110, a creditor's under 120. */
enum class SanadObjectType(@JvmField val code: Int) {
    SanadMaliBedehkariObj(110),
    SanadMaliBestankariObj(120)
}
