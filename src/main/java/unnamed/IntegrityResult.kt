package unnamed

/** The outcome of a database integrity check: whether it passed, and SQLite's messages. */
class IntegrityResult(
    /** Whether the check ran on a backup copy rather than the open database. */
    @JvmField val backup: Boolean,
    ok: Boolean,
    @JvmField val messages: List<String>,
) {
    /** True when the database passed the check. */
    @JvmField val valid: Boolean = ok
}
