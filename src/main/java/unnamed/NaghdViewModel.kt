package unnamed

/** The view model of an invoice's cash payments tab (its repository is the temp_naghd store; ResultFetchContinuation kind 6). */
typealias NaghdViewModel = StateViewModel2
