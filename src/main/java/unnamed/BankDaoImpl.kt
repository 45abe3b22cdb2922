package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.bank.Bank
import com.lorvanex.bank.DaoBank

/** The bank queries of DaoBank, each running the SQL that its declaration gives. */
class BankDaoImpl(db: RoomDatabase) : RoomDao(db), DaoBank {
    private fun list(sql: String, vararg args: Any?) =
        rows(sql, *args) { Bank(it.long("id_user"), it.text("name_bank") ?: "").apply { id = it.longOrNull("id") } }

    override suspend fun getBankByName(name: String) = list("SELECT * FROM Bank WHERE bankName = ?", name).firstOrNull()

    override suspend fun getBankByFilter() = list("SELECT * FROM Bank WHERE type = 0")
}
