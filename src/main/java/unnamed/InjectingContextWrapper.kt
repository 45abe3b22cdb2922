package unnamed

/** Hilt's fragment context wrapper (FragmentContextWrapper) under the name DebtSmsEditorFragment builds. */
typealias InjectingContextWrapper = FragmentContextWrapper
