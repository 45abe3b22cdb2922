/*
 * Shared MultiHolder built from five short JSON key strings.
 */
package unnamed;

public abstract class LookupKeys {
    public static final MultiHolder keys = MultiHolder.ofJsonStrings(
            "nm", "p", "s", "r", "hd"
    );
}
