package unnamed

import com.lorvanex.R

/**
 * The latest operations page's rows (getListLast): each kind of record in the current currency
 * becomes a row with its kind and person as the text, its note, amount, direction, date and the
 * id and type that a tap opens (2 invoice, 3 cash, 4 cheque, 6 instalment plan, 11 return).
 */
class LastListActions(private val owner: TaxUpdateModule) {

    private fun add(list: List<Item>, label: Int, person: String?, note: String?, amount: Double, incoming: Boolean, id: Long, type: Int, date: Long) {
        (list as MutableList<Item>).add(Item().apply {
            typeName = ResourceHelper.getString(label) + " " + (person ?: "")
            description = note ?: ""
            this.amount = amount
            this.incoming = incoming
            this.id = id
            this.type = type
            this.date = date
        })
    }

    fun addNaghdItems(rows: List<CashItem>, list: List<Item>, currentArz: Long) {
        for (row in rows) if (row.codeArz == currentArz)
            add(list, if (row.isReceive) R.string.daryafte_naghdi else R.string.pardakht_naghdi, row.personName, row.description, row.amount, row.isReceive, row.id, 3, row.dateSabt)
    }

    fun addChekItems(rows: List<CheckRecord>, list: List<Item>, currentArz: Long) {
        for (row in rows) if (row.codeArz == currentArz)
            add(list, R.string.chek, row.namePersonal, row.strDes, row.amount, !row.isMyChek, row.idChek, 4, row.dateSabtChek)
    }

    /** Invoices: a sale (type 1) brings money in, a purchase takes it out. */
    fun addFactorItems(rows: List<*>, list: List<Item>, currentArz: Long) {
        for (row in rows.filterIsInstance<FactorInfo>()) if (row.idCodeArz == currentArz) {
            val sale = row.typeFactCode1 == 1
            add(list, if (sale) R.string.factor_forosh else R.string.factor_kharid, row.namePersonal, row.strDes, row.total, sale, row.idFactor, 2, row.dateRegistered)
        }
    }

    /** Instalment plans: received (is_daryaft) ones bring money in. */
    fun addGhestItems(rows: Any?, list: List<Item>, currentArz: Long) {
        for (row in (rows as List<*>? ?: emptyList<Any?>()).filterIsInstance<AlarmOwner>()) if (row.codeArz == currentArz)
            add(list, R.string.ghest, row.personName, row.description, row.totalAmount, row.isPaid, row.id, 6, row.dateSabt)
    }

    /** Returns: a sales return (type 3) pays money out, a purchase return brings it in. */
    fun addReturnItems(rows: List<FactorRecord2>, list: List<Item>, currentArz: Long) {
        for (row in rows) if (row.codeArz == currentArz) {
            val salesReturn = row.typeFact == 3
            add(list, if (salesReturn) R.string.bargasht_az_forosh else R.string.bargasht_az_kharid, row.namePersonal, row.strDes, row.total, !salesReturn, row.id, 11, row.dateSabt)
        }
    }

    /** Shows the rows on the page (its pics list). */
    fun dispatchReceipts(rows: ArrayList<Item>) {
        owner.pics.value = rows
    }
}
