package unnamed

/** The text a search screen filters by. */
interface SearchPageState {
    var query: String
}
