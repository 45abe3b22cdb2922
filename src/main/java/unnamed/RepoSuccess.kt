package unnamed

/** A Dropbox repository call that worked, with what it returned. */
class RepoSuccess(val data: Any?) : RepoResult()
