/*
 * Stores one person-list sort flag in config: variant 0 writes ascending to the order key, and any
 * other variant writes to the by-date key.
 */
package unnamed

/**
 * The secondary constructor narrows variant with toByte, so 256 becomes 0.
 */
class SortOrderTask(
    private val variant: Byte,
    private val session: PersonalData,
    private val ascending: Boolean,
) {
    /** As the person list's sort setters start it: (view model, flag, completion, variant). */
    constructor(session: PersonalData, ascending: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Int) : this(variant.toByte(), session, ascending)

    suspend fun run() {
        when (variant) {
            0.toByte() -> session.repository.config.putBoolean(
                "isOrderPersonalAscNotDesc",
                ascending
            )

            else -> session.repository.config.putBoolean(
                "isOrderPersonaByDateAddNotByName",
                ascending
            )
        }
    }
}
