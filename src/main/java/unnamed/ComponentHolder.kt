package unnamed

/** Hilt's generated-component holder (GeneratedComponentHolder) under the name DebtSmsEditorFragment implements. */
typealias ComponentHolder = GeneratedComponentHolder
