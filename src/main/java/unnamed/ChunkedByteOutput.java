/*
 * Buffers written bytes in a current array and moves each full array, wrapped in ItemEntry, onto a
 * chunk list. toByteString joins the chunks into one ByteString with balancedConcat. Each new
 * array holds at least 128 bytes and at least half of everything already flushed, so the chunk
 * count grows slowly for large outputs. Writes, toByteString and the size read in toString all
 * synchronize on the instance.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedByteOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Bytes already moved into chunks; flushedSize plus position is the total written.
     */
    public int flushedSize;
    public int position;
    public final short chunkSize = 128;
    public final ArrayList chunks = new ArrayList();
    public byte[] buffer = new byte[chunkSize];

    public final void startNewBuffer(int minSize) {
        ItemEntry chunk = new ItemEntry(this.buffer);
        this.chunks.add(chunk);
        flushedSize += this.buffer.length;
        // Example: after 128 flushed bytes, a request for 12 gives max(128, max(12, 64)) = 128
        // bytes; after 1000 flushed bytes it gives 500.
        this.buffer = new byte[Math.max(chunkSize, Math.max(minSize, flushedSize >>> 1))];
        this.position = 0;
    }

    /**
     * A full array is stored as is, and the current array is replaced by the empty one. A partly
     * filled array is copied down to its used length, so a stored chunk carries no unused bytes;
     * with nothing used, no chunk is added.
     */
    public final void flushBuffer() {
        int used = this.position;
        byte[] current = this.buffer;
        int length = current.length;
        ArrayList chunkList = this.chunks;
        if (used >= length) {
            ItemEntry fullChunk = new ItemEntry(this.buffer);
            chunkList.add(fullChunk);
            this.buffer = EMPTY_BYTES;
        } else if (used > 0) {
            byte[] trimmed = new byte[used];
            System.arraycopy(current, 0, trimmed, 0, Math.min(current.length, used));
            ItemEntry partChunk = new ItemEntry(trimmed);
            chunkList.add(partChunk);
        }
        this.flushedSize += this.position;
        this.position = 0;
    }

    public final synchronized ByteString toByteString() {
        // Flushing first moves the bytes still in the current array into the list, so the result
        // covers everything written.
        flushBuffer();
        ArrayList listOfBytes = this.chunks;
        if (listOfBytes == null) {
            ArrayList copy = new ArrayList();
            for (ByteString chunk : (ArrayList<ByteString>) listOfBytes)
                copy.add(chunk);
            listOfBytes = copy;
        }
        // An empty list gives ByteString.EMPTY without calling balancedConcat.
        return listOfBytes.isEmpty() ? ByteString.EMPTY : ByteString.balancedConcat(listOfBytes.iterator(), listOfBytes.size());
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, size);
    }

    @Override
    public final synchronized void write(byte[] bytes, int off, int len) {
        byte[] current = this.buffer;
        // Fast path: the whole slice fits in the current array.
        if (len <= current.length - this.position) {
            System.arraycopy(bytes, off, current, this.position, len);
            this.position += len;
        } else {
            // fill the current buffer, then put the rest at the start of a new one
            int part1Length = this.buffer.length - this.position;
            System.arraycopy(bytes, off, this.buffer, this.position, part1Length);
            int part2Length = len - part1Length;
            // Passing part2Length makes the new array large enough for the rest in one copy.
            // Example: at position 120 of 128 with len 20, 8 bytes go here and 12 into the new
            // array, leaving position at 12.
            startNewBuffer(part2Length);
            System.arraycopy(bytes, off + part1Length, this.buffer, 0, part2Length);
            this.position = part2Length;
        }
    }

    @Override
    public final synchronized void write(int value) {
        // A full array is replaced before storing, so the write below stays inside the array.
        if (this.position == this.buffer.length)
            startNewBuffer(1);
        byte[] current = buffer;
        byte converted = (byte) value;
        current[this.position++] = converted;
    }
}
