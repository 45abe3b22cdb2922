package unnamed

/**
 * primaryQueue and secondaryQueue share the StateHolder type, so their argument order matters.
 */
class TaxUpdateModule(val service: DataHelper,
                      val store: ChekRepository,
                      val rules: ApiHolder2,
                      val clock: FactorRepository,
                      val audit: FactorReturnRepository,
                      val primaryQueue: StateHolder,
                      val secondaryQueue: StateHolder) : BaseViewModel() {
    val primaryCache = LiveState()
    val secondaryCache = LiveState()



}
