/*
 * Decompresses bytes from a BufferedInput into a segment-based sink through a
 * java.util.zip.Inflater. Each read feeds the inflater the source's head segment when it asks for
 * input and inflates into the sink's writable segment. It then skips from the source only the
 * bytes the inflater consumed. read returns the number of bytes produced, or -1 once the inflater
 * has finished or needs a dictionary, and it throws EOFException if the source runs out first.
 * close ends the inflater and closes the source, only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements StreamSource {
    /**
     * Bytes of the source's head segment handed to the inflater but not yet skipped from the
     * source.
     */
    public int heldBytes;
    public boolean closed;
    public final BufferedInput source;
    public final Inflater inflater;

    public InflaterSource(BufferedInput source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override // unnamed.StreamSource
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            if (byteCount == 0 && !this.closed) {
                return 0L;
            }
            while (!this.closed) {
                long j2;
                try {
                    Segment segment = sink.writableSegment(1);
                    // Writes only into the space left in the sink's writable segment, and no more
                    // than byteCount bytes.
                    int min = (int) Math.min(byteCount, 8192 - segment.limit);
                    boolean needsInput = inflater.needsInput();
                    BufferedInput input = this.source;
                    if (needsInput && !input.exhausted()) {
                        Segment head = input.buffer.head;
                        int i2 = head.limit;
                        int i3 = head.pos;
                        // The inflater reads the segment's array in place, so those bytes stay in
                        // the source until skipped below.
                        this.heldBytes = i2 - i3;
                        inflater.setInput(head.data, i3, i2 - i3);
                    }
                    int inflate = inflater.inflate(segment.data, segment.limit, min);
                    int i4 = this.heldBytes;
                    if (i4 != 0) {
                        // For example, 100 held bytes with 30 still remaining means 70 were
                        // consumed: they are skipped and heldBytes becomes 30.
                        int remaining = i4 - inflater.getRemaining();
                        this.heldBytes -= remaining;
                        input.skip(remaining);
                    }
                    if (inflate > 0) {
                        segment.limit += inflate;
                        j2 = inflate;
                        sink.size += j2;
                    } else {
                        // A segment that got no output and holds no bytes is unlinked from the
                        // sink and returned to the pool.
                        if (segment.pos == segment.limit) {
                            sink.head = segment.pop();
                            SegmentPool.recycle(segment);
                        }
                        j2 = 0;
                    }
                    if (j2 > 0) {
                        return j2;
                    }
                    // No output and more data expected means more input is needed, so the loop
                    // goes round again to feed the next source segment.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (input.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
            Failures.fail("closed");
            return 0L;
        } catch (Throwable undeclared) {
            // Lets the checked IOException and EOFException escape, even though read declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // unnamed.StreamSource
    public final StreamTimeout timeout() {
        return this.source.source.timeout();
    }

    @Override // unnamed.StreamSource
    public final void close() throws IOException {
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }
}
