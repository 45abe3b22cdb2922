package unnamed

/** A Dropbox repository call that failed, with the message to show. */
class RepoError(val message: String) : RepoResult()
