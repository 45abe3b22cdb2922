package unnamed;

/** The typed response of a web service call. */
public interface HttpResponse {
    /** The raw HTTP response (status, headers). */
    okhttp3.Response getRaw();

    /** The parsed body of a successful response. */
    Object getBody();
}
