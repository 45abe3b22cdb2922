package unnamed

/** Whether a job is running, and the text shown with its progress. */
data class LoadingState(val loading: Boolean, val message: String)
