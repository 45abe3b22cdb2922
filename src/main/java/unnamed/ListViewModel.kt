package unnamed

class ListViewModel(
    val repository: ChekRepository,
    val request: StateHolder
) : xl5() {

    /**
     * Every holder is typed Any?, so readers must cast the values.
     */
    val items = ah3<Any?>()
    val selected = ah3<Any?>()
    val filters = ah3<Any?>()
    val sortOrder = ah3<Any?>()

    val errors = ah3<Any?>()
    val progress = ah3<Any?>()

    val results = ah3<Any?>()
    val query = ah3<Any?>()

    val events = ah3<Any?>()

    var uiState: UiModel? = null
}
