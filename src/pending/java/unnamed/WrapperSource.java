/*
 * Adds nothing to ReadSourceWrapper; the constructor only passes its source up.
 */
package unnamed;

public final class WrapperSource extends ReadSourceWrapper {
    public WrapperSource(ReadSource source) {
        super(source);
    }
}
