/*
 * Chooses a transfer data query by a numeric code and wraps that choice as a suspend function of a
 * coroutine scope, so a job can run it for a screen and a code.
 */
package unnamed

import com.lorvanex.proforma_transfer.TransferActivity

/**
 * Codes 0 to 4 all call getAll, 5 calls getStatus, and any other code returns the result of
 * clearPishFactors sorted with VariableComparator.
 */
suspend fun loadTransferData(form: TransferActivity, receive: Int) = when (receive) {
    0 -> form.transferRepository().getAll()
    1 -> form.transferRepository().getAll()
    2 -> form.transferRepository().getAll()
    3 -> form.transferRepository().getAll()
    4 -> form.transferRepository().getAll()
    5 -> form.transferRepository().getStatus()
    else -> {
        form.db.pishFactorDao().clearPishFactors().sortedWith(VariableComparator(23.toByte()))
    }
}

/** The launch form of [loadTransferData] that the transfer jobs run on the IO dispatcher: (screen, completion, code). */
class TransferProformaCoroutine(
    private val form: TransferActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val receive: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The cast throws ClassCastException for any other form type. The Int is narrowed with toByte,
     * so values outside the byte range wrap: 260 becomes 4 and selects getAll.
     */
    constructor(form: Any?, completion: Any?, receive: Int) : this(form as TransferActivity, completion, receive.toByte())

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? = loadTransferData(form, receive.toInt())
}
