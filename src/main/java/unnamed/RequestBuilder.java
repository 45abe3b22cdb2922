package unnamed;

/** An HTTP request under construction: its transport, method, URL and body. */
public final class RequestBuilder {
    public final Transport transport;
    public String requestMethod = "GET";
    public RequestUrl url;
    public RequestContent content;

    public RequestBuilder(Transport transport) {
        this.transport = transport;
    }

    public RequestBuilder setRequestMethod(String method) {
        this.requestMethod = method;
        return this;
    }
}
