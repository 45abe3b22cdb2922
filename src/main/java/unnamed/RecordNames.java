/*
 * Holds two shared Encoding constants, built from the names getFirst and getLast.
 */
package unnamed;

public abstract class RecordNames {
    public static final Encoding firstName = Encoding.of("getFirst");
    public static final Encoding lastName = Encoding.of("getLast");
}
