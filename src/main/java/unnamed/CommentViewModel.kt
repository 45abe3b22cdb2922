package unnamed

/** The model BackupFile's variant 7 runs on: the search screen's (SearchClickListener builds it with that). */
typealias CommentViewModel = ThemeViewModel2
