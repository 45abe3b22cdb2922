package unnamed

import com.lorvanex.proforma_transfer.TransferActivity

/**
 * Codes 0–4 all call getAll(), and 5 calls getStatus(). Any other code returns sorted
 * clearPishFactors() results.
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
