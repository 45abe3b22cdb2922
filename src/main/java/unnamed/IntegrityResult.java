package unnamed;

import java.util.List;

/** The outcome of a database integrity check: whether it passed, and SQLite's messages. */
public final class IntegrityResult {
    /** Whether the check ran on a backup copy rather than the open database. */
    public final boolean backup;
    /** True when the database passed the check. */
    public final boolean valid;
    public final List<String> messages;

    public IntegrityResult(boolean backup, boolean ok, List<String> messages) {
        this.backup = backup;
        this.valid = ok;
        this.messages = messages;
    }
}
