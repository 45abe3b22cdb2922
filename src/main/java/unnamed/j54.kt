package unnamed

/** Kotlin's Ref.IntRef under its shrunk name: the counters PersonSummaryContinuation shares with countProgress, which takes them as RowCursor (c). */
typealias j54 = RowCursor
