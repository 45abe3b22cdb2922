package unnamed

/** The bank account view model (ResultFetchContinuation kind 3: an account by id). */
typealias HesabInfoViewModel = HesabViewModel
