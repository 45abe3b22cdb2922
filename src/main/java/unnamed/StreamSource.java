/*
 * Pull-style byte source that reads into a Buffer2 sink and exposes a Timeout.
 */
package unnamed;

import okio.Timeout;

import java.io.Closeable;

public interface StreamSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    Timeout timeout();
}
