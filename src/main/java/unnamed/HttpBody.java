package unnamed;

/** The body of a request or response of the HTTP client: its media type and length in bytes. */
public abstract class HttpBody {
    public abstract Object getContentType();

    public abstract long getContentLength();
}
