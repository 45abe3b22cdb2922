/*
 * Collects written bytes in memory as a list of filled blocks plus one current block, and grows by
 * adding a new block instead of copying old data. write fills the current block and calls
 * expandBuffer each time it is full; close and flush do nothing because no bytes leave memory.
 */
package unnamed;

import java.io.OutputStream;
import java.util.LinkedList;

public final class ByteArrayBuilder extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Total length of the blocks already moved into buffers; count is how much of the current
     * block is used.
     */
    public int flushedSize;
    public final LinkedList buffers = new LinkedList();
    public byte[] buffer;
    public int count;

    public ByteArrayBuilder(byte[] buffer, int count) {
        this.buffer = buffer;
        this.count = count;
    }

    public final void expandBuffer() {
        // A negative sum means the int total overflowed, and then the block is neither stored nor
        // replaced. Example: flushedSize 0 and a 4000-byte block give a next block of 2000 bytes;
        // at 300000 bytes, half is 150000, capped to 131072.
        int total = this.flushedSize + this.buffer.length;
        if (total < 0) {
            Logger3.log("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
            return;
        }

        this.flushedSize = total;
        // the next block is half the total size, kept between 1000 and 131072 bytes
        total = Math.max(total >> 1, 1000);
        int newLength = total > 131072 ? 131072 : total;

        this.buffers.add(this.buffer);
        this.buffer = new byte[newLength];
        this.count = 0;
    }

    @Override
    public final void close() {

    }

    @Override
    public final void flush() {

    }

    @Override
    public final void write(byte[] b, int off, int len) {
        int offset = off;
        int remaining = len;
        do {
            // Copies as much as fits, then grows and repeats; when len is 0 the method returns at
            // once without growing.
            int chunk = Math.min(this.buffer.length - this.count, remaining);
            if (chunk > 0) {
                System.arraycopy(b, offset, this.buffer, this.count, chunk);
                offset += chunk;
                this.count += chunk;
                remaining -= chunk;
            }
            if (remaining <= 0) {
                return;
            }
            this.expandBuffer();
        } while(true);
    }

    @Override
    public final void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public final void write(int b) {
        // Grows first when the current block is full; only the low 8 bits of b are stored.
        if (this.count >= this.buffer.length) {
            this.expandBuffer();
        }
        this.buffer[this.count++] = (byte)b;
    }
}
