package unnamed

import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor

/**
 * Stores a received proforma (ProformaInbox.markSaved, inside its transaction) through the proforma
 * service's DAOs and returns the new proforma's id: the customer as a new person unless one of that name is stored, its topic, each product not
 * stored yet under its name as a new product row (unit and group ids 0, as ProductSnapshot.toEntity
 * leaves them), the header as a
 * pish_factor row with the next serial (insertPishFactor's, as a saved proforma takes it) and the idempotency key as its log key, and the lines as its
 * riz_pish_fact rows.
 */
suspend fun ApiHolder2.save(item: ImportFactor): Long {
    val proformas = first as DaoPishFactor
    val lines = second as DaoRizPishFactor
    val invoice = item.invoice
    val db = (proformas as RoomDao).db as com.lorvanex.db.MyDB
    // A customer already stored under the same name is reused, as products are.
    val personId = db.daoPersonal().findPersonalByName(invoice.customer.name).firstOrNull()?.id
        ?: proformas.insert(invoice.customer.applyTo(PersonalRecord()))
    val productIds = HashMap<String, Long>()
    // A product already stored under its name (one an earlier proforma of the package brought among them) is reused.
    val products = db.daoProduct()
    for (product in invoice.products)
        productIds[product.key] = products.findByName(product.data.nameProduct)?.id ?: proformas.insert(product.data.toEntity())
    val h = invoice.data.toEntity()
    val header = PishFactorRecord(
        dateFact = h.dateFactor, dateSabt = h.dateSabt, idPersonal = personId, idTopic = ProxyHandler(db.daoTopic()).countTopics(invoice.topic), nameAgent = h.agentName, strDes = h.strDes,
        amountRiz = h.amountRizFactor, total = h.total, sayerAmount = h.sayerAmount, sayerOnvan = h.sayerOnvan,
        isDarsadSayer = h.isDarsadSayer, darsadSayer = h.darsadSayer, serialNum = insertPishFactor(PishFactorInfo()),
        taxAmount = h.taxAmount, taxDarsad = h.taxDarsad, taxBeforeSayer = h.isTaxBeforeSayer,
        taxBeforeOff = h.isTaxBeforeTakhfif, isDarsadOff = h.isDarsadTakhfif, darsadOff = h.darsadTakhfif,
        amountOff = h.amountTakhfif, rndLog = item.key
    )
    val id = proformas.insert(header)
    for (line in invoice.lines) {
        lines.insert(line.data.toEntity().apply {
            idFact = id
            idProduct = productIds[line.productKey] ?: 0L
        })
    }
    return id
}
