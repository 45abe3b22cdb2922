package unnamed;

/** Told the typed response of a web service call, or its failure. */
public interface ResponseCallback {
    void onResponse(ServiceCall call, HttpResponse response);

    void onFailure(ServiceCall call, Throwable failure);
}
