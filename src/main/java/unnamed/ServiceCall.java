package unnamed;

/** A call of a web service: it turns the raw response into the typed one. */
public interface ServiceCall {
    HttpResponse parseResponse(okhttp3.Response status) throws Exception;
}
