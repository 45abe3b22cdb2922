package unnamed;

import java.io.EOFException;

/**
 * A growable byte buffer (okio's Buffer under the code's names): text is written as UTF-8, bytes
 * are read from the front; [size] is the count of unread bytes.
 */
public final class Buffer2 {
    private final okio.Buffer bytes = new okio.Buffer();
    public long size;

    public Buffer2 writeByte(int b) {
        bytes.writeByte(b);
        size = bytes.size();
        return this;
    }

    public Buffer2 writeText(String text) {
        bytes.writeUtf8(text);
        size = bytes.size();
        return this;
    }

    /** The characters of [text] from [begin] to [end]. */
    public Buffer2 writeRange(int begin, int end, String text) {
        bytes.writeUtf8(text, begin, end);
        size = bytes.size();
        return this;
    }

    public byte readByte() {
        byte b = bytes.readByte();
        size = bytes.size();
        return b;
    }

    public okio.ByteString readByteString(long count) throws EOFException {
        okio.ByteString s = bytes.readByteString(count);
        size = bytes.size();
        return s;
    }
}
