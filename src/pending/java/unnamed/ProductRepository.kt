package unnamed

class ProductRepository(
    val productSource: SalesDataBridge,
    val stateHolder: StateHolder,
    val imageCoordinator: DataHelper
): xl5() {

    /**
     * Both holders start with no value and are typed Any?.
     */
    val groupsLiveData = ah3<Any?>()
    val productsLiveData = ah3<Any?>()
}
