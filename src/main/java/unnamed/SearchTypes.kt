package unnamed

/** The invoice kinds a search covers, as bits of the search's type code (1 = all kinds). */
enum class SearchTypes(val flag: Int) {
    SearchInAllSearchInFactor(1),
    SearchSearchInFactKharid(2),
    SearchSearchInFactForosh(4),
    SearchSearchInFactBargashtAzForosh(8),
    SearchSearchInFactBargashtAzKharid(16),
}
