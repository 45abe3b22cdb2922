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
