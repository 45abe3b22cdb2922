package unnamed

/** The units of measure: finds a unit by name (adding it when missing) and gives its id. */
interface UnitRepository {
    suspend fun getUnitId(name: String): Any?
}
