package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.ghest.DaoGhest

/**
 * An instalment opened for payment, as the instalment payment task (SuspendDbTask kind 6) uses it:
 * the instalments' repository (riz_ghest), the plans' DAO (ghest) and the strings; the task fills
 * [payForm] and the loaded plan and instalment go to the screen.
 */
class GhestViewModel(
    val ghestRepository: GhestItemRepository,
    val plans: DaoGhest,
    val resourceProvider: ResourceProvider
) : ViewModel() {
    @JvmField val payForm = GhestPayForm()
    @JvmField val ghestState = MutableLiveData<Pair<GhestEntity, AlarmItem>>()

    /** This view model loads the plans itself. */
    val dataHelper: GhestViewModel get() = this

    /** The plan with this id, or null. */
    suspend fun getGhestPair(planId: Long): GhestEntity? = plans.findGhestByCode(planId) as GhestEntity?

    fun showGhest(pair: GhestEntity, ghest: AlarmItem) {
        ghestState.value = Pair(pair, ghest)
    }
}
