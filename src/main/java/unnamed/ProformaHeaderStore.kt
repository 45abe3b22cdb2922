package unnamed

import com.lorvanex.pishf.DaoPishFactor

/** The proforma headers (pish_factor) as the proforma save reads them: free serials and the DAO. */
class ProformaHeaderStore(private val service: ApiHolder2) {
    /** The pish_factor DAO (the service's first slot). */
    val dao: DaoPishFactor get() = service.first as DaoPishFactor

    /** The same DAO, as the proforma load (GhestRizFixJob.fixPishFactor) reads it. */
    val target: DaoPishFactor get() = dao

    /** The first free serial after the highest stored one (and the configured offset). */
    suspend fun findFreePishSerial(info: PishFactorInfo): Long = service.insertPishFactor(info)

    /** True when no other proforma has [serial]. */
    suspend fun isPishSerialFree(serial: Long, id: Long): Boolean = service.isPishSerialAvailable(serial, id)
}
