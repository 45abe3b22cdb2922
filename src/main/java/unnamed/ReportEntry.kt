package unnamed

/**
 * A row of the account reports, in the three forms the code fills: a line of a person's account
 * statement (with the invoice and its rows when the document is one), a person's credit/debit
 * summary, and a row of the all-persons balance table (temp_all_bb).
 */
class ReportEntry {
    var isDebtor = false
    var amount = 0.0
    var date = 0L
    var balance = 0.0
    var description: String? = null
    var accountId = 0L
    var title: String? = null
    var docType = 0
    var docId = 0L
    var docDate = 0L
    var docNumber: String? = null
    var factor: FactorInfo? = null
    var items: List<*>? = null

    var id = 0L
    var name: String? = null
    var creditTotal = 0.0
    var debitTotal = 0.0

    var idPerson = 0L
    var namePerson = ""
    var amountBedehkar = 0.0
    var amountBestankar = 0.0
    var amountTotal = 0.0

    /** The person's name, as the debtors chart and its list show it (temp_all_bb's name_person). */
    val tbCustomer: String get() = namePerson

    /** The person's signed balance, as the debtors chart reads it: positive for a debtor. */
    val debtAmount: Double get() = amountTotal
}
