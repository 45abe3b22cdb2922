package unnamed

/** The product report's view model (ResultFetchContinuation kind 2), as the product report screen's is PersonViewModel2. */
typealias RepProductViewModel = PersonViewModel2
