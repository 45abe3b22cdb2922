package unnamed

/** The picture screen's view model (PRW; ResultFetchContinuation kind 4: a picture by id). */
typealias ImagesViewModel = ReportViewModelHolder
