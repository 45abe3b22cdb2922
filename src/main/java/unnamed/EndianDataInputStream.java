/*
 * Reads primitive values from a wrapped InputStream in either byte order, chosen by the public
 * order field, which defaults to big-endian. Every read method adds the bytes it consumes to
 * position, so position counts bytes from construction. readShort, readUnsignedShort, readInt and
 * readLong pull single bytes and assemble them per order, and readFloat and readDouble build on
 * readInt and readLong, so they follow order too. readChar, readBoolean, readUnsignedByte and
 * readUTF hand off to DataInputStream, which is always big-endian. mark, reset and skipBytes
 * throw, and readLine returns null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInputStream extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    public final DataInputStream stream;
    /**
     * Compared by identity against the two constants; any other value reaches Errors.report in the
     * multi-byte readers.
     */
    public ByteOrder order = ByteOrder.BIG_ENDIAN;
    /**
     * Running count of consumed bytes, updated by every read and by skipFully.
     */
    public int position;
    /**
     * Scratch buffer for skipFully, created on first need at 8192 bytes and then kept for later
     * skips.
     */
    public byte[] skipBuffer;

    public EndianDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    /**
     * Loops until i bytes are gone, trying skip() first and reading into skipBuffer when skip
     * makes no progress. For example, skipping 10000 bytes with skip() returning 0 reads 8192
     * bytes, then 1808. Reaching end of stream throws EOFException.
     */
    public final void skipFully(int i) throws IOException {
        DataInputStream dataInputStream;
        int i2 = i;
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            if (i3 < i2) {
                dataInputStream = this.stream;
                // skip() returns at most i4, so narrowing to int cannot overflow.
                int min = (int) dataInputStream.skip((long) i4);
                if (min <= 0) {
                    // skip() made no progress, so read the bytes into a scratch buffer instead
                    if (this.skipBuffer == null) {
                        this.skipBuffer = new byte[8192];
                    }
                    int min2 = Math.min(8192, i4);
                    min = dataInputStream.read(this.skipBuffer, 0, min2);
                    if (min == -1) {
                        throw new EOFException(ErrorLogger.format(i2, "Reached EOF while skipping ", " bytes."));
                    }
                }
                i3 += min;
            } else {
                // position moves only once the whole count is skipped, so an EOFException leaves
                // it where it was.
                this.position += i3;
                return;
            }
        }
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.stream.read(bArr, i, i2);
        // Only positive counts are added, so a -1 at end of stream never lowers position.
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        // A raw read is used so that end of stream shows up as a negative value and goes to
        // Failures.endOfStream. The return of 0 is reached only if that call returns.
        int read = this.stream.read();
        if (read < 0) {
            Failures.endOfStream();
            return (byte) 0;
        }
        return (byte) read;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.stream.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        DataInputStream dataInputStream = this.stream;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int read3 = dataInputStream.read();
        int read4 = dataInputStream.read();
        // Each read gives 0..255 or -1, so the OR is negative only if some byte hit end of stream,
        // and one check covers all four.
        int i = (read4 | read3 | read | read2) | 0;
        if (i < 0) {
            Failures.endOfStream();
            return 0;
        }
        ByteOrder byteOrder = this.order;
        ByteOrder byteOrder2 = LITTLE_ENDIAN;
        if (byteOrder == byteOrder2) {
            // Stream bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
            // branch below.
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (byteOrder == BIG_ENDIAN) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        Errors.report("Invalid byte order: ", this.order);
        return 0;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        DataInputStream dataInputStream = this.stream;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int read3 = dataInputStream.read();
        int read4 = dataInputStream.read();
        int read5 = dataInputStream.read();
        int read6 = dataInputStream.read();
        int read7 = dataInputStream.read();
        int read8 = dataInputStream.read();
        int i = ((((((read8 | read7) | read6) | read5) | read4) | read3) | read2) | read;
        if (i < 0) {
            Failures.endOfStream();
            return 0;
        }
        ByteOrder byteOrder = this.order;
        ByteOrder byteOrder2 = LITTLE_ENDIAN;
        if (byteOrder == byteOrder2) {
            // Each byte is widened to long before shifting, because an int shifted by 56 would
            // shift by only 24 (56 mod 32).
            return (((long) read8) << 56) + (((long) read7) << 48) + (((long) read6) << 40) + (((long) read5) << 32) + (((long) read4) << 24) + (((long) read3) << 16) + (((long) read2) << 8) + ((long) read);
        }
        if (byteOrder == BIG_ENDIAN) {
            return (((long) read) << 56) + (((long) read2) << 48) + (((long) read3) << 40) + (((long) read4) << 32) + (((long) read5) << 24) + (((long) read6) << 16) + (((long) read7) << 8) + ((long) read8);
        }
        Errors.report("Invalid byte order: ", this.order);
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        DataInputStream dataInputStream = this.stream;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int i = (read2 | read) | 0;
        if (i < 0) {
            Failures.endOfStream();
            return 0;
        }
        ByteOrder byteOrder = this.order;
        ByteOrder byteOrder2 = LITTLE_ENDIAN;
        if (byteOrder == byteOrder2) {
            // The short cast sign-extends: bytes FF FF give -1 here, while readUnsignedShort gives
            // 65535 for the same bytes.
            return (short) ((read2 << 8) + read);
        }
        if (byteOrder == BIG_ENDIAN) {
            return (short) ((read << 8) + read2);
        }
        Errors.report("Invalid byte order: ", this.order);
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        // The length prefix is read by DataInputStream and so is always big-endian, whatever order
        // says.
        this.position += 2;
        int length = this.stream.readUnsignedShort();
        // The prefix is put back in front of the data so that DataInputStream.readUTF can decode
        // it. For example, length 5 gives a 7-byte array 00 05 followed by the five data bytes.
        byte[] bArr = new byte[length + 2];
        bArr[0] = (byte) (length >> 8);
        bArr[1] = (byte) length;
        this.stream.readFully(bArr, 2, length);
        this.position += length;
        return new DataInputStream(new ByteArrayInputStream(bArr)).readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        DataInputStream dataInputStream = this.stream;
        int read = dataInputStream.read();
        int read2 = dataInputStream.read();
        int i = (read2 | read) | 0;
        if (i < 0) {
            Failures.endOfStream();
            return 0;
        }
        ByteOrder byteOrder = this.order;
        ByteOrder byteOrder2 = LITTLE_ENDIAN;
        if (byteOrder == byteOrder2) {
            return (read2 << 8) + read;
        }
        if (byteOrder == BIG_ENDIAN) {
            return (read << 8) + read2;
        }
        Errors.report("Invalid byte order: ", this.order);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.position += i2;
        this.stream.readFully(bArr, i, i2);
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    public EndianDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.position = 0;
        this.order = byteOrder;
    }

    /**
     * Reads from a byte array in big-endian order.
     */
    public EndianDataInputStream(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
    }
}
