package unnamed

/** One DAO (or the raw database) as a view model gets it; and the rows of the people's spreadsheet. */
class DaoHolder(@JvmField val dao: Any) {
    /** The DAO under the name the product load job reads (productDatabase.productDao). */
    val productDao: Any get() = dao

    companion object {
        /** A row a person: name, mobile, phone, address, postal code, economic code, national id, picture files, description. */
        @JvmStatic
        fun buildRows(people: List<PersonalRecord>): List<List<String>> = people.map {
            listOf(it.name, it.mobile, it.tel, it.address, it.codePost, it.codeEghtesad, it.codeMeli, it.imageNames, it.des)
        }
    }
}
