package unnamed

import com.lorvanex.chek.DaoChek
import com.lorvanex.factor.DaoFactor

/** Every cheque row (CheckNewMsg's fix of cheques handed over in a purchase invoice). */
suspend fun DaoChek.getAll(): List<Chek> = getAllChek()

/** The invoice with that id, or null. */
suspend fun DaoFactor.getById(id: Long): FactorRecord? = getFactor(id)

/**
 * The payment report of a subscription attempt (CheckNewMsg.checkMobilePayment): the package, the paying
 * mobile, the payment's details, the device note and the code, sent as the consume call sends them.
 */
suspend fun PurchaseApi.sendPaymentInfo(pakage: String, mobile: String, idPay: String, des: String, code: String): ApiResponse<or2> =
    consumeCode(pakage, mobile, idPay, des, code)

/**
 * The person stored with exactly this address, or null (the Excel import's match for an imported
 * person): the name-or-address search (values as parameters), kept to exact address matches; a blank
 * address matches no one.
 */
suspend fun com.lorvanex.personal.DaoPersonal.findPersonalByAddress(address: String): PersonalRecord? =
    if (address.isBlank()) null else insertPersonal(address).firstOrNull { it.address == address }
