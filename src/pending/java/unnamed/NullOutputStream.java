/*
 * Output stream that discards every byte written to it. The only constructor sets mode to 0, so
 * NULL and every other instance take the mode 0 paths. In mode 0, write(int) and write(byte[]) do
 * nothing, and the ranged write hands offset, length and the array to si2.a.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream{
    public final byte mode;
    public NullOutputStream() {
        super();
        this.mode = (byte) 0;
    }
    private final void onCount(int i) {
    }
    private final void onSingleByte(int i) {
    }
    private final void onSkip(int i) {
    }
    private final void onArray(byte[] bytes) {
    }
    private final void onArrayRange(int i, int length, byte[] bytes) {
    }
    private final void onBuffer(byte[] bytes) {
    }
    public final String toString() {
        // The fixed label is returned only in mode 1. Otherwise Object's default string is used.
        switch (this.mode) {
            case 1:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }
    public final void write(int i) {
        byte b = this.mode;
    }
    public final void write(byte[] bytes, int offset, int length) {
        switch (this.mode) {
            case 0:
                si2.a(offset, length, bytes);
                return;
            case 1:
                // A null array throws NullPointerException here, before c01.v receives offset and
                // the end index offset + length.
                bytes.getClass();
                c01.v(offset, length + offset, bytes.length);
                return;
            default:
                return;
        }
    }
    public final void write(byte[] bytes) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                bytes.getClass();
                break;
            default:
                return;
        }
    }
    public static final NullOutputStream NULL = new NullOutputStream();
}
