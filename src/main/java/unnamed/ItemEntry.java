/*
 * Backs a ByteString with one array that is kept as given, not copied. size and byteAt read it
 * directly, and copyTo writes all of it into the target starting at offset.
 */
package unnamed;

/** A flat [ByteString] over its own array. */
public final class ItemEntry extends ByteString {
    public final byte[] bytes;

    public ItemEntry(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public void copyTo(byte[] target, int offset) {
        // target needs room for bytes.length entries from offset, else arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }
}
