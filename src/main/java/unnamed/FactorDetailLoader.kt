package unnamed

import android.util.Log

import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.naghd.DaoNaghd

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FactorDetailLoader(
    private val source: DataSyncRepository,
    private val factorKey: Long,
) : suspend () -> Unit {
    constructor(source: DataSyncRepository, factorKey: Long, completion: Any?) : this(source, factorKey)

    override suspend fun invoke() = load()

    /**
     * Loads the factor with its naghd rows, cheques and riz-fact rows for the given factor key,
     * hands them to the temp tables and then continues on the main thread.
     */
    suspend fun load() {
        try {
            // Temp tables are cleared first, so they stay empty when the factor is not found.
            source.resetTempTables()
            val factor = (source.dataSource.first as DaoFactor).getFactorById(factorKey) ?: return

            val naghdQuery = "select * from naghd  WHERE ".let { prefix ->
                prefix + " id_factor=$factorKey ;"
            }
            val naghds = (source.clock.first as DaoNaghd).insertNaghdItems(fo3(naghdQuery, null))

            // Cheques match id_factor_forosh when isTypeCodeOne(), id_factor_kharid when
            // typeFactCode1 is 0, otherwise none.
            val chequeItems = when {
                factor.isTypeCodeOne() ->
                    source.cache.queryChekByWhere(" id_factor_forosh=$factorKey ;")
                factor.typeFactCode1 != 0 -> emptyList()
                else ->
                    source.cache.queryChekByWhere(" id_factor_kharid=$factorKey ;")
            }
            val rizItems = (source.parser.holder as DaoRizFact).getRizFactsByFactorId(factorKey)

            source.insertTempCheques(naghds, chequeItems, factor, rizItems)

            withContext(Dispatchers.Main) {
                persistFactorBatch(source, factor)
            }
            source.launchSync()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being logged as an
            // error.
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    }

    /** The loaded invoice goes to the screen (its progress state; the screen's handler kind 7 takes it as its factor). */
    private fun persistFactorBatch(source: DataSyncRepository, factor: FactorInfo) {
        source.progressState.value = factor
    }
}
