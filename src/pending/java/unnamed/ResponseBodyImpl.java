/*
 * An HTTP body that carries only a media type and a content length, both fixed at construction and
 * returned unchanged by the getters.
 */
package unnamed;

public final class ResponseBodyImpl extends HttpBody {
    public final long contentLength;
    public final MediaType contentType;

    public ResponseBodyImpl(final MediaType contentType, final long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final long getContentLength() {
        return contentLength;
    }

    @Override
    public final MediaType getContentType() {
        return contentType;
    }

}
