package unnamed;

import java.io.IOException;

/** Told the outcome of an OkHttp call: its response, or the failure. */
public interface HttpCallback {
    void deliverResult(okhttp3.Call call, okhttp3.Response status);

    void deliverError(okhttp3.Call call, IOException failure);
}
