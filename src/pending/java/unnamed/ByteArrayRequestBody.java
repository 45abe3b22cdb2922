/*
 * HTTP request body that writes the first length bytes of its array to the sink and declares no
 * media type. Writing to a closed sink raises an illegal-state error with the message "closed"
 * instead of writing.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestPayload {
    public final byte[] content;
    public final int length;

    public ByteArrayRequestBody(int i, byte[] bArr) {
        this.length = i;
        this.content = bArr;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ContentMediaType contentType() {
        return null;
    }

    @Override
    public final void writeTo(BodySink bodySink) {
        if (!bodySink.closed) {
            bodySink.buffer.write(this.content, 0, this.length);
            bodySink.emitCompleteSegments();
        } else {
            Errors.illegalState("closed");
        }
    }
}
