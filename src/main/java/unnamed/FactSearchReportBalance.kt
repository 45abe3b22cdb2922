package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorvanex.factor.DaoFactor
import com.lorvanex.naghd.DaoNaghd

/**
 * A person's account statement (the main service's ledger, as the statement PDFs read it): the
 * person's invoices and returns, cash payments and cheques, oldest first, each on the debtor side
 * (the person owes: a sale, a purchase return, a payment or a cheque given to the person) or the
 * creditor side (a purchase, a sale return, a receipt or a cheque taken from the person), with the
 * balance (debtor minus creditor) after it. Entry types: 1 cash, 2 cheque, 3 invoice, 8 return.
 * With both bounds positive, only the entries dated from [from] to [to] are returned; with
 * [withFilter] (the balance before the date shown) their balances count every earlier entry, else
 * they start from nothing. [currency] is the caller's currency name and changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FactSearchReport.buildBalanceReport(
    personId: Long,
    from: Long,
    to: Long,
    withFilter: Boolean,
    currency: String?
): List<BalanceReportRow> {
    val rows = ArrayList<BalanceReportRow>()
    fun add(isCredit: Boolean, amount: Double, date: Long, description: String?, number: String?, name: String?, type: Int, id: Long) {
        rows.add(BalanceReportRow().apply {
            this.isCredit = isCredit
            this.amount = amount
            this.date = date
            this.description = description
            this.number = number
            this.personName = name
            this.type = type
            this.referenceId = id
            this.personId = personId
        })
    }
    // Invoice types: 1 a sale, 0 a purchase, 3 a return of a sale, 2 a return of a purchase; 4
    // (proformas) are not in the account. A return is on the other side from its invoice.
    fun creditSide(type: Int): Boolean? = when (type) {
        1, 2 -> false
        0, 3 -> true
        else -> null
    }
    for (f in (factorService.first as DaoFactor).getFactorsByPersonal(personId)) {
        val credit = creditSide(f.typeFactCode1) ?: continue
        add(credit, f.total, f.dateFactor, f.strDes, f.serialNum.toString(), f.namePersonal, 3, f.idFactor)
    }
    // Returned invoices, typed by the invoice they return (1 or 3 a sale, 0 or 2 a purchase).
    for (r in factorReturnService.factorReturnDao.getReturnsByPersonal(personId)) {
        val credit = when (r.typeFact) {
            1, 3 -> true
            0, 2 -> false
            else -> continue
        }
        add(credit, r.total, r.dateFact, r.strDes, r.serialNum.toString(), r.namePersonal, 8, r.id)
    }
    @Suppress("UNCHECKED_CAST")
    val cash = (naghdService.first as DaoNaghd).insertNaghdItems(SimpleSQLiteQuery(CASH_SQL, arrayOf<Any?>(personId))) as List<CashItem>
    for (c in cash) add(c.isReceive, kotlin.math.abs(c.amount), c.date, c.description, null, c.personName, 1, c.id)
    val cheques = chekService.chekDao.getChekByFilter(SimpleSQLiteQuery(CHEK_SQL, arrayOf<Any?>(personId, personId)))
    for (c in cheques) {
        // A cheque taken from the person is on the creditor side; one of ours, or one passed on to
        // the person, on the debtor side.
        val taken = c.idPersonal == personId && !c.isMyChek
        val passedOn = c.idPersonal != personId && !c.isMyChek
        val spent = c.dateSpend ?: 0L
        val date = if (passedOn && spent > 0L) spent else if (c.dateDaryaft > 0L) c.dateDaryaft else c.dateSarResid
        add(taken, c.amount, date, c.strDes, c.chekNum, c.namePersonal, 2, c.idChek)
    }
    rows.sortWith(compareBy({ it.date }, { it.type }, { it.referenceId }))
    val inPeriod = from > 0L && to > 0L
    var balance = 0.0
    for (row in rows) {
        if (inPeriod && !withFilter && row.date < from) continue
        balance += if (row.isCredit) -row.amount else row.amount
        row.balance = balance
    }
    if (inPeriod) return rows.filter { it.date in from..to }
    return rows
}

private const val CASH_SQL =
    "Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ," +
        "(naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic ," +
        " (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount ," +
        " (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft " +
        ", (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic " +
        "  From naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   " +
        "LEFT JOIN topic ON naghd.id_topic=topic.id " +
        " WHERE naghd.id_personal = ?"

private const val CHEK_SQL =
    "Select (chek.id) as id_chek , (chek.id_user ) as id_user, (chek.code_arz) as code_arz , (chek.id_personal ) as id_personal ," +
        " (chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady ," +
        " (chek.id_spend_to ) as id_spend_to , (chek.id_factor_kharid ) as id_factor_kharid , (chek.id_factor_forosh ) as id_factor_forosh ," +
        " (chek.date_sar_resid ) as date_sar_resid , (chek.date_daryaft ) as date_daryaft , (chek.date_spend ) as date_spend," +
        " (chek.date_sabt_chek ) as date_sabt_chek, (chek.date_sabt_spend ) as date_sabt_spend, (chek.date_change_status ) as date_change_status," +
        " (chek.amount ) as amount , (chek.name_own_chek ) as name_own_chek , (chek.branch ) as branch, (chek.chek_num ) as chek_num ," +
        " (chek.account_num ) as account_num , (chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek ," +
        " (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank ," +
        " (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic " +
        " From chek LEFT JOIN personal ON chek.id_personal=personal.id LEFT JOIN personal as spend ON chek.id_spend_to=spend.id " +
        " LEFT JOIN topic ON chek.id_topic=topic.id LEFT JOIN bank ON chek.id_bank=bank.id " +
        " WHERE chek.id_personal = ? OR chek.id_spend_to = ?"
