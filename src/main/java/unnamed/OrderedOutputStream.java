/*
 * Wraps an output stream and writes ints and shorts one byte at a time, in the order held by the
 * mutable byteOrder field. Single bytes and byte arrays pass straight to the wrapped stream. Each
 * multi-byte write reads byteOrder again, so the order can be switched between calls.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Writes multi-byte values in the configured byte order. Byte orders other than
 * little and big endian write nothing.
 */
public final class OrderedOutputStream extends FilterOutputStream {
    /**
     * Shadows FilterOutputStream's protected out with the same stream, so every write in this
     * class calls it directly.
     */
    public final OutputStream out;
    /**
     * Not final, so callers may change it between writes; when it is null, writeInt and writeShort
     * write nothing.
     */
    public ByteOrder byteOrder;

    public OrderedOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int value) throws IOException {
        this.out.write(value);
    }

    /**
     * Example: 0x12345678 goes out as 78 56 34 12 in little endian and 12 34 56 78 in big endian;
     * the unsigned shift plus mask keeps each byte in 0..255.
     */
    public final void writeInt(int value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(value & 0xff);
            this.out.write((value >>> 8) & 0xff);
            this.out.write((value >>> 16) & 0xff);
            this.out.write((value >>> 24) & 0xff);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((value >>> 24) & 0xff);
            this.out.write((value >>> 16) & 0xff);
            this.out.write((value >>> 8) & 0xff);
            this.out.write(value & 0xff);
        }
    }

    /**
     * The short is sign-extended to int before shifting, so the mask is what limits the high byte
     * to 0xff; for example, (short)-2 writes FE FF in little endian.
     */
    public final void writeShort(short value) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.out.write(value & 0xff);
            this.out.write((value >>> 8) & 0xff);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.out.write((value >>> 8) & 0xff);
            this.out.write(value & 0xff);
        }
    }

    /**
     * Both array overrides forward the whole range in one call instead of FilterOutputStream's
     * byte-by-byte loop.
     */
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        this.out.write(buffer);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }
}
