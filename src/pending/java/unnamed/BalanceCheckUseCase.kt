package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BalanceCheckUseCase(private val accountStore: ChekRepository, private val utils: DateRepository,
                          private val apiService: PaymentReminderBuilder, private val helper: CashCode,
                          private val productDao: StateHolder): ViewModel() {

    val resultInfoProducts = MutableLiveData<Any?>()
    val resultInfoProductsOut = MutableLiveData<Any?>()
    val resultInfoProductsFromStartYear = MutableLiveData<Any?>()
    val resultInfoProductsOutFromStartYear = MutableLiveData<Any?>()
    val isEnough = MutableLiveData<Any?>()
    /**
     * Sums amounts and debts over the range derived from id; only a strictly positive total
     * returns true, so zero returns false.
     */
    suspend fun hasSufficientBalance(id: Long):Boolean{
        // Both bounds come from the same id, so the two sums cover the same range.
        val lIn = utils.rangeStart(id)
        val lOut = utils.rangeEnd(id)
        val accumulation = accountStore.chekDao.sumAmount(lIn, lOut)
        val baghi = apiService.dao.sumDebts(lIn, lOut)

        val haveBalance: Boolean = accumulation.total + baghi.total > 0
        return haveBalance
    }

}
