package unnamed

/** A screen that filters its list by a typed query. */
interface SearchPage {
    val state: SearchPageState
    fun applyQuery(query: String)
}
