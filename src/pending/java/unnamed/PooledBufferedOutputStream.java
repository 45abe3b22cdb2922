/*
 * Batches writes to a FileOutputStream through a byte array obtained from pool.c(65536,
 * byte[].class), and passes that array to pool.g on close. Bytes collect in buffer from index 0 up
 * to count. Whenever count reaches buffer.length, the whole buffer is written out and count resets
 * to 0, so count stays below buffer.length between calls. A write at least one buffer long that
 * arrives while nothing is pending skips the copy. flush and close push pending bytes out first.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public final FileOutputStream out;
    public final ja3 pool;
    /**
     * Set to null by close, so the stream must not be written after close; a write would then
     * throw NullPointerException.
     */
    public byte[] buffer;
    public int count;

    public PooledBufferedOutputStream(FileOutputStream out, ja3 pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = (byte[]) pool.c(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        // The finally closes the file even if writing the pending bytes throws.
        try {
            flush();
        } finally {
            this.out.close();
        }
        byte[] buf = this.buffer;
        // The null check means a second close does not pass the buffer to pool.g again.
        if (buf != null) {
            this.pool.g(buf);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int pending = this.count;
        FileOutputStream fileOutputStream = this.out;
        if (pending > 0) {
            fileOutputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        fileOutputStream.flush();
    }

    /**
     * With a 65536-byte buffer and count 10, writing 100000 bytes first copies 65526 bytes, which
     * fills the buffer. The full buffer is written and count resets to 0. The next pass copies the
     * remaining 34474 bytes and returns, leaving count at 34474.
     */
    @Override
    public final void write(byte[] bytes, int off, int len0) throws IOException {
        int len = 0;
        while (true) {
            int len1 = len0 - len;
            int off1 = off + len;
            int current = this.count;
            FileOutputStream fileOutputStream = this.out;
            // Direct writes happen only when nothing is pending, so bytes reach the file in order.
            if (current == 0 && len1 >= this.buffer.length) {
                fileOutputStream.write(bytes, off1, len1);
                return;
            }
            int l = Math.min(len1, this.buffer.length - current);
            System.arraycopy(bytes, off1, this.buffer, this.count, l);
            int newCount = this.count + l;
            this.count = newCount;
            len += l;
            if (newCount == this.buffer.length && newCount > 0) {
                fileOutputStream.write(this.buffer, 0, newCount);
                this.count = 0;
            }
            if (len >= len0) {
                return;
            }
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(int value) throws IOException {
        byte[] buf = this.buffer;
        int pos = this.count;
        int next = pos + 1;
        this.count = next;
        // Only the low 8 bits of value are stored, as OutputStream.write(int) specifies.
        buf[pos] = (byte) value;
        if (next == buf.length && next > 0) {
            this.out.write(buf, 0, next);
            this.count = 0;
        }
    }
}
