/*
 * Three error-handling levels; isWarn is true only for WARN, and the string passed to the
 * constructor is discarded.
 */
package unnamed;

public enum ErrorPolicy {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    ErrorPolicy(String str) {
    }

    public final boolean isWarn() {
        return this == WARN;
    }
}
