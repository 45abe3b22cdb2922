package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FactorViewModel2(
    val factorRepo: SalesDataBridge,
    val productRepo: FactorRepository,
    val transferRepo: SqliteTempChekHolder,
    val settingsRepo: TaggedDelegate,
    val userRepo: StateHolder,
    val factorDao: TempNaghdStore,
    val reportRepo: PaymentRepository
) : ViewModel() {

    /**
     * Each slot holds Any?, so readers must cast to whatever type was posted to it.
     */
    val r1 = MutableLiveData<Any?>()
    val r2 = MutableLiveData<Any?>()
    val r3 = MutableLiveData<Any?>()
    val r4 = MutableLiveData<Any?>()
    val r5 = MutableLiveData<Any?>()
    val r6 = MutableLiveData<Any?>()
    val r7 = MutableLiveData<Any?>()
    val r8 = MutableLiveData<Any?>()
    val r9 = MutableLiveData<Any?>()
    val r10 = MutableLiveData<Any?>()
    val r11 = MutableLiveData<Any?>()
    val r12 = MutableLiveData<Any?>()
    val r13 = MutableLiveData<Any?>()
    val r14 = MutableLiveData<Any?>()
    val r15 = MutableLiveData<Any?>()
    val r16 = MutableLiveData<Any?>()
    val r17 = MutableLiveData<Any?>()
    val r18 = MutableLiveData<Any?>()
    val r19 = MutableLiveData<Any?>()
    val r20 = MutableLiveData<Any?>()
    val r21 = MutableLiveData<Any?>()
    val r22 = MutableLiveData<Any?>()
    val r23 = MutableLiveData<Any?>()
    val r24 = MutableLiveData<Any?>()
    val r25 = MutableLiveData<Any?>()

    /**
     * Returns at once. The work runs on IO and is cancelled if the view model is cleared.
     */
    fun recalculateItem(tempId: FactorRow) {
        viewModelScope.launch(Dispatchers.IO) {
            TempRizFactorLambda(tempId, this@FactorViewModel2, null, 0).run()
        }
    }

    fun saveRecord(
        name: String,
        id: Long,
        price: Double,
        amount: Double
    ) {
        // The job takes id, amount, name, price in that order, unlike this method's parameters, so
        // keep that order when editing.
        viewModelScope.launch(Dispatchers.IO) {
            ReplaceNewPriceJob(this@FactorViewModel2, id, amount, name, price, null).run()
        }
    }
}
