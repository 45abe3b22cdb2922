package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.factor.RizFactReturn

/**
 * A stored return invoice opened for editing, as the return load task (SuspendDbTask kind 3) uses it:
 * the returns' repository, the return lines' DAO, and the loaded return with its lines.
 */
class FactorReturnViewModel(
    val factorReturnRepository: FactorReturnRepository,
    val rizFactReturnRepository: DaoHolder
) : ViewModel() {
    /** The return on screen, and its lines. */
    @JvmField val factorState = MutableLiveData<FactorInfo>()
    @JvmField val itemsState = MutableLiveData<List<RizFactReturn>>()

    private var factor: FactorInfo? = null
    private val items = ArrayList<RizFactReturn>()

    /** This view model keeps the loaded return itself. */
    val returnHelper: FactorReturnViewModel get() = this

    fun clear() {
        factor = null
        items.clear()
    }

    fun load(factor: FactorInfo, items: List<RizFactReturn>) {
        this.factor = factor
        this.items.clear()
        this.items.addAll(items)
    }

    fun showFactor(factor: FactorInfo) {
        factorState.value = factor
    }

    /** Posts the loaded lines to the screen again. */
    fun reload() {
        itemsState.postValue(ArrayList(items))
    }
}
