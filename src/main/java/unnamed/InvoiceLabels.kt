/*
 * Provides localized display labels for ChekType values, backed by ResourceHelper. It also exposes
 * two unused-here LiveData caches alongside a stored printer dependency.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.R

class InvoiceLabels(val printer: StateHolder, val resources: ResourceHelper) : ViewModel() {

    val cacheA = MutableLiveData<Any>()

    val cacheB = MutableLiveData<Any>()

    /**
     * Each listed type maps to one string resource. Both instalment types, I_AGHSAT_HOR and
     * U_AGHSAT_HOR, share R.string.aghsat, so their labels cannot be told apart.
     */
    fun labelFor(type: ChekType): String? {
        when (type) {
            ChekType.SALES_INVOICE -> return resources.getString(R.string.factor_forosh)
            ChekType.PURCHASE_INVOICE -> return resources.getString(R.string.factor_kharid)
            ChekType.SALES_RETURN_INVOICE -> return resources.getString(R.string.factor_brgasht_az_forosh)
            ChekType.PURCHASE_RETURN_INVOICE -> return resources.getString(R.string.factor_brgasht_az_kharid)
            ChekType.CASH_RECEIPT -> return resources.getString(R.string.daryafte_naghdi)
            ChekType.CASH_PAYMENT -> return resources.getString(R.string.pardakht_naghdi)
            ChekType.I_CHEK -> return resources.getString(R.string.chek_khodam)
            ChekType.U_CHEK -> return resources.getString(R.string.chek_moshtari)
            ChekType.I_AGHSAT_HOR -> return resources.getString(R.string.aghsat)
            ChekType.U_AGHSAT_HOR -> return resources.getString(R.string.aghsat)
            ChekType.Sanad_bedehkari -> return resources.getString(R.string.sanad_bedehkari)
            ChekType.Sanad_bestankari -> return resources.getString(R.string.sanad_bestankari)
            ChekType.SUB_TABLE_KASBO_KAR -> return resources.getString(R.string.ashkhas)
            ChekType.SUB_TABLE_KALA_KHADAMAT -> return resources.getString(R.string.mahsolat)
            ChekType.PRE_INVOICE -> return resources.getString(R.string.pishfactor)
            else -> {
                // An unlisted type is reported through LogUtils and gets null, so callers must
                // handle a missing label.
                LogUtils.report(); return null
            }
        }
    }
}
