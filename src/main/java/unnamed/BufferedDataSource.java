/*
 * Serves single-byte reads from a window of the wrapped DataSource that is read ahead into one
 * fixed buffer, and sends bulk reads, length and close straight to the source. bufferStart and
 * bufferEnd give the inclusive range of source offsets now held in buffer. Both are -1 while
 * nothing is loaded, and close sets them back to that state.
 */
package unnamed;

public final class BufferedDataSource implements DataSource {
    public final byte[] buffer;
    public long bufferEnd = -1;
    public long bufferStart = -1;
    public final DataSource source;

    @Override
    public final void close() {
        this.source.close();
        this.bufferStart = -1L;
        this.bufferEnd = -1L;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int offs, int len) {
        return this.source.readAt(offset, buffer, offs, len);
    }

    @Override
    public final int readByteAt(long offset) {
        long j = this.bufferStart;
        byte[] buffer = this.buffer;
        // With the window at -1..-1, any offset of 0 or more is above bufferEnd, so the first call
        // always loads from the source.
        if (offset < j || offset > this.bufferEnd) {
            int length = buffer.length;
            // A refill always puts the requested offset at buffer index 0. With a 4096-byte
            // buffer, a read at 5000 that returns 4096 gives a window of 5000..9095, and a later
            // read at 5001 is served from buffer[1].
            int readAt = this.source.readAt(offset, buffer, 0, length);
            if (readAt == -1) {
                return -1;
            }
            this.bufferStart = offset;
            this.bufferEnd = (offset + readAt) - 1;
            j = offset;
        }
        // Masking with 0xff returns the byte as 0..255, which keeps -1 free to mean end of source.
        return buffer[(int) (offset - j)] & 0xff;
    }

    @Override
    public final long length() {
        return this.source.length();
    }

    public BufferedDataSource(DataSource dataSource) {
        this.source = dataSource;
        // The buffer holds a quarter of the source length, kept between 1 and 4096 bytes. A
        // 10000-byte source gets 2500 bytes, a 100000-byte source gets 4096, and a 2-byte source
        // gets 1.
        this.buffer = new byte[(int) Math.min(Math.max(dataSource.length() / 4, 1L), 4096L)];
        this.bufferStart = -1L;
        this.bufferEnd = -1L;
    }
}
