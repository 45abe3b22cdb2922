package unnamed

/** The outcome of a Dropbox repository call: RepoSuccess with its data, or RepoError with a message. */
sealed class RepoResult
