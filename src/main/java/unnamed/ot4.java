/*
 * Closeable, flushable type: p takes an okio Buffer and a count, and a returns a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ot4 extends Closeable, Flushable {
    okio.Timeout a();

    @Override
    void close();

    @Override
    void flush();

    void p(okio.Buffer source, long byteCount);
}
