/*
 * A positioned byte source: total length, bulk and single-byte reads at absolute positions, and
 * close.
 */
package unnamed;

public interface DataSource {
    void close();

    long length();

    int readAt(long position, byte[] buffer, int offset, int length);

    int readByteAt(long position);
}
