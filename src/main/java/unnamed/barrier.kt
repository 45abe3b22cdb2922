package unnamed

/**
 * The instalment report's load state (RepTopicPersonsLoader): [type] the report being loaded (-1
 * once loaded), [rows] the rows loaded, [percentage] the progress shown.
 */
@Suppress("ClassName")
class barrier(@JvmField val type: Int = 0, @JvmField val rows: List<RowData>? = null) {
    @JvmField var percentage: Float = 0f
}
