/*
 * Wraps a g44 and forwards every stream call to it. Reads and skips record any IOException in
 * pendingError before rethrowing it, so the failure can still be inspected after the caller has
 * handled the exception. POOL is a shared ArrayDeque that starts empty.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DelegatingInputStream extends InputStream {

    public g44 delegate;

    /**
     * Holds the last IOException thrown by a read or skip. Nothing in this class resets it.
     */
    public IOException pendingError;

    @Override
    public int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            pendingError = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            return delegate.read(b);
        } catch (IOException e) {
            pendingError = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return delegate.read(b, off, len);
        } catch (IOException e) {
            pendingError = e;
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return delegate.skip(n);
        } catch (IOException e) {
            pendingError = e;
            throw e;
        }
    }

    /**
     * available, close, mark and reset pass straight through and do not touch pendingError.
     */
    @Override
    public int available() {
        return delegate.available();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean markSupported() {
        // Reports mark support without asking the delegate. getClass only throws if delegate is
        // null.
        delegate.getClass();
        return true;
    }

    @Override
    public void mark(int readlimit) {
        delegate.mark(readlimit);
    }

    @Override
    public synchronized void reset() {
        delegate.reset();
    }

    public static final ArrayDeque POOL = new ArrayDeque<>(0);

}
