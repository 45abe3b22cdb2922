package unnamed

class SortOrderTask(
    private val variant: Byte,
    private val session: PersonalData,
    private val ascending: Boolean,
) {
    suspend fun run() {
        // Variant 0 stores the ascending flag; any other variant stores the date-versus-name flag
        // with the same value.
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
