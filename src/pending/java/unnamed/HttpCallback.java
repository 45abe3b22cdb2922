package unnamed;

import java.io.IOException;

/** Told the outcome of an HTTP call: its status, or the failure. */
public interface HttpCallback {
    void deliverResult(HttpCall call, HttpStatus status);

    void deliverError(HttpCall call, IOException failure);
}
