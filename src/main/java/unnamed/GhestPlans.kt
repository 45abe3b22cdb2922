package unnamed

import com.lorvanex.ghest.DaoGhest

/**
 * The instalment plans as the instalment fix job (GhestRizFixJob) reads them: the plans of the instalment DAO
 * (the first slot of the instalment service that BugFixChecker is given) that have no person.
 */
class GhestPlans(private val dao: DaoGhest) {
    val target: GhestPlans get() = this

    @Suppress("UNCHECKED_CAST")
    suspend fun deleteGhest(): List<GhestEntity> = (dao.deleteGhest() as List<GhestEntity>?).orEmpty()
}
