package unnamed

/** The cash screen's view model (its prefsHolder is the temp_naghd store; ResultFetchContinuation kind 6). */
typealias NaghdViewModel = TagListRepository
