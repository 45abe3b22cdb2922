package unnamed

import com.lorvanex.personal.DaoPersonal
import com.lorvanex.product.DaoProduct
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The DAO calls as the hand-written state machines (DataLoadCoroutine) make them: with their own frame as the
 * continuation, returning the result or the suspend marker.
 */
@Suppress("UNCHECKED_CAST")
fun DaoPersonal.deletePersonal(personalId: Long, completion: Any?): Any? =
    (suspend { deletePersonal(personalId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun DaoProduct.deleteProductById(productId: Long, completion: Any?): Any? =
    (suspend { deleteProductById(productId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** FlowCollector.emit as the hand-written flow blocks (BackupFile's Drive variants) call it: `d(value, frame)`. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.FlowCollector<Any?>.d(value: Any?, completion: Any?): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** findByBarcode with the caller's frame (BackupFile's barcode lookup). */
@Suppress("UNCHECKED_CAST")
fun DaoProduct.getByBarcode(barcode: String, completion: Any?): Any? =
    (suspend { findByBarcode(barcode) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** A product's pictures (DataHelper.getProductDetails) with the caller's frame (BackupFile's barcode lookup). */
@Suppress("UNCHECKED_CAST")
fun DataHelper.getDetails(productId: Long, completion: Any?): Any? =
    (suspend { getProductDetails(productId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The comment dialog's message (submitRating: the rating, the comment, the device line) with the caller's frame. */
@Suppress("UNCHECKED_CAST")
fun PurchaseApi.sendComment(rate: String, comment: String, info: String, completion: Any?): Any? =
    (suspend { submitRating(rate, comment, info) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** The confirmation-code request (sendCode: the package, the mobile) with the caller's frame (BackupFile variant 5). */
@Suppress("UNCHECKED_CAST")
fun PurchaseApi.submit(pakage: String, mobile: String, completion: Any?): Any? =
    (suspend { sendCode(pakage, mobile) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/**
 * The activation screen's first report to the server (BackupFile variant 4: package, install id, device)
 * with the caller's frame, sent as the install report (submitDetails).
 */
@Suppress("UNCHECKED_CAST")
fun PurchaseApi.initFromServer(token: String, userId: String, deviceName: String, completion: Any?): Any? =
    (suspend { submitDetails(token, deviceName, userId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
