package unnamed

/** What each step of the descriptor renderer returns: the step is done and its text appended. */
enum class VisitResult { DONE }
