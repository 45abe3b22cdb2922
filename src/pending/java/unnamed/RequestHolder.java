/*
 * Adds a RequestInfo to a RequestResult's response, client wrapper and abort signal; getRequest
 * returns the stored request.
 */
package unnamed;

public final class RequestHolder extends RequestResult {
    public final RequestInfo request;

    public RequestHolder(RequestInfo request, ResponseInfo response, ClientWrapper clientWrapper, AbortSignal abortSignal) {
        super(response, clientWrapper, abortSignal);
        this.request = request;
    }

    @Override
    public final RequestInfo getRequest() {
        return this.request;
    }
}
