package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ot4 extends Closeable, Flushable {
    i55 a();

    /**
     * These redeclare close() and flush() without IOException, so callers need not catch it.
     */
    @Override
    void close();

    @Override
    void flush();

    void p(wv source, long byteCount);
}
