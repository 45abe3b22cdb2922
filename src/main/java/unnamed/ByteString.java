package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * An immutable run of bytes of the message code (protobuf's ByteString): a flat [ItemEntry] or a
 * [RopeNode] joining two runs without copying them.
 */
public abstract class ByteString {
    public static final ByteString EMPTY = new ItemEntry(new byte[0]);

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Copies the bytes to [target] from [offset] on. */
    public abstract void copyTo(byte[] target, int offset);

    /** The depth of the rope tree, 0 for a flat run. */
    public int depth() {
        return 0;
    }

    /** Whether the rope is shallow enough for its length; a flat run always is. */
    public boolean isBalanced() {
        return true;
    }

    public final byte[] toByteArray() {
        byte[] bytes = new byte[size()];
        copyTo(bytes, 0);
        return bytes;
    }

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public final boolean isValidUtf8() {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(toByteArray()));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }

    public final ByteString concat(ByteString other) {
        if (other.size() == 0) return this;
        if (size() == 0) return other;
        return new RopeNode(this, other);
    }

    /** The next [length] runs of [parts] joined, halves first, so the tree stays shallow. */
    public static ByteString balancedConcat(Iterator<ByteString> parts, int length) {
        if (length == 1) return parts.next();
        int half = length >>> 1;
        ByteString left = balancedConcat(parts, half);
        return left.concat(balancedConcat(parts, length - half));
    }
}
