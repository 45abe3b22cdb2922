/*
 * Every OutputStream method switches on mode and casts sink to the matching type, so mode and sink
 * must agree. Only the two constructors set them, and they always set both together.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;

/**
 * Adapts either an okio Buffer (mode 0) or a FileOutputStream (mode 1) to OutputStream. The
 * constructor used fixes the mode.
 */
public final class WrappedOutputStream extends OutputStream {
    public final byte mode;

    public final Object sink;

    private final void noOpClose() {
    }

    private final void noOpFlush() {
    }

    private final void noOpWrite() {
    }

    public WrappedOutputStream(Buffer buffer) {
        this.mode = (byte) 0;
        this.sink = buffer;
    }

    @Override
    final public void close() {
        // close does nothing in either mode, so the FileOutputStream stays open and must be closed
        // by whoever owns it.
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    final public void flush() throws IOException {
        // An okio Buffer has nothing pending to flush, so only file mode forwards the call.
        switch (this.mode) {
            case 0:
                return;
            default:
                ((FileOutputStream) this.sink).flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return ((Buffer) this.sink) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.mode) {
            case 0:
                ((Buffer) this.sink).writeByte(i);
                break;
            default:
                ((FileOutputStream) this.sink).write(i);
                break;
        }
    }

    public WrappedOutputStream(FileOutputStream fileOutputStream) {
        this.mode = (byte) 1;
        this.sink = fileOutputStream;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0:
                // getClass rejects a null array with a NullPointerException before any bytes reach
                // the sink.
                bArr.getClass();
                ((Buffer) this.sink).write(bArr, i, i2);
                break;
            default:
                bArr.getClass();
                ((FileOutputStream) this.sink).write(bArr, i, i2);
                break;
        }
    }

    @Override
    final public void write(byte[] bArr) throws IOException {
        switch (this.mode) {
            // Only file mode forwards the whole array directly. Buffer mode goes through
            // OutputStream.write(byte[]), which calls write(bArr, 0, length) and so lands in the
            // three-argument override above.
            case 1:
                bArr.getClass();
                ((FileOutputStream) this.sink).write(bArr);
                return;
            default:
                super.write(bArr);
                return;
        }
    }
}
