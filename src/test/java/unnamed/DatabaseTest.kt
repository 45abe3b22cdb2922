/*
 * Robolectric tests that take the program's own database from the application's component and
 * round-trip records through its DAOs inside runBlocking. The first test links a person, a
 * product, an invoice and an invoice line by the ids their inserts return, then expects the
 * person's and product's names on what it reads back. The second updates and deletes a person
 * through the id stored on the object.
 */
package unnamed

import com.lorvanex.db.MyDB
import com.lorvanex.depend.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /** The database as the program opens it: App's component builds it (DependencyProvider2, case 2). */
    private fun open(): MyDB = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).myDbProvider.get() as MyDB

    /**
     * Every argument is positional; personId is what lets the invoice query return the person's
     * name, and both 7.5 values equal the one line's total (3.0 × 2.5).
     */
    private fun invoice(personId: Long) = FactorRecord(0, 1, 1_700_000_000_000, 1_700_000_000_000, 1, 0, 0, null, personId, 0, "paid",
        7.5, 7.5, 0.0, "", false, 0.0, 12, 0.0, 0.0, false, false, false, 0.0, 0.0, "")

    @Test
    fun savesAndReadsBackAPersonAProductAndAnInvoiceWithALine() = runBlocking {
        val db = open()
        val personId = db.daoPersonal().insert(PersonalRecord("Sara").apply { tel = "0211234" })
        assertEquals("0211234", db.daoPersonal().getPersonalById(personId)!!.tel)
        val productId = db.daoProduct().insert(ProductDetail(nameProduct = "Pen", unitPriceAmountProduct = 2.5))
        assertEquals("Pen", (db.daoProduct().deleteProductById(productId) as ProductInfo).nameProduct)
        val factorId = db.daoFactor().insertFactor(invoice(personId))
        db.daoRizFact().insert(RizFact(idFact = factorId, idProduct = productId, qty = 3.0, unitPrice = 2.5, total = 7.5))
        assertEquals("Sara", db.daoFactor().getFactorById(factorId)!!.namePersonal)
        val line = db.daoRizFact().getRizFactsByFactorId(factorId).single()
        // The line is built without a product name, so "Pen" here has to come from the product its
        // idProduct points to.
        assertEquals("Pen" to 7.5, line.productName to line.total)
        assertEquals(line.id, db.daoRizFact().updateRizFacts(productId, 1)!!.id)
        // The range 0 to Long.MAX_VALUE takes in the invoice's 1_700_000_000_000 time values, so
        // the one line is expected back.
        assertEquals(listOf(line.id), db.daoRizFact().sumRizFacts(productId, 1, 0, Long.MAX_VALUE).map { it.id })
    }

    @Test
    fun writesAndDeletesAnEntityByItsId() = runBlocking {
        val db = open()
        val person = PersonalRecord("Reza")
        person.id = db.daoPersonal().insert(person)
        person.des = "moved"
        db.daoPersonal().update(person)
        assertEquals("moved", db.daoPersonal().getPersonalById(person.id!!)!!.des)
        db.daoPersonal().delete(person)
        assertNull(db.daoPersonal().getPersonalById(person.id!!))
    }
}
