package unnamed

/** The model whose unread-message count SuspendTaskRunner's kind 9 reads: the home screen's. */
typealias UnreadMessagesModel = BugFixChecker
