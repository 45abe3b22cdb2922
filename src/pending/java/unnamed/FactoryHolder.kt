package unnamed

/**
 * Exposes loading, error and result holders. The constructor values are only stored.
 */
class FactoryHolder(val scope: FactorRepository, val dataSource: StateHolder) : BaseViewModel() {

    val loading = ValueHolder<Boolean>()
    val error = ValueHolder<String>()
    val result = ValueHolder<Any?>()
}
