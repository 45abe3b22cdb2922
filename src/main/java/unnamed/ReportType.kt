package unnamed

/**
 * The home chart's series, in the order their colours are picked: sales and purchases by factor,
 * then the two payment series. FactorForoshEnable and FactorForoshDisable are the first two under
 * the names the chart's search uses.
 */
enum class ReportType {
    TARACONESHAT,
    KHARID,
    TARACONECHEK,
    TARACONECHEKCHUNK;

    companion object {
        @JvmField val FactorForoshEnable = TARACONESHAT
        @JvmField val FactorForoshDisable = KHARID
    }
}
