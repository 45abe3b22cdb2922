package unnamed

/**
 * ViewModel holding dataSource and an observable cache.
 */
class RepositoryHolder(val dataSource: TempNaghdStore) :
    BaseViewModel() {
    val cache = ObservableValue()
}
