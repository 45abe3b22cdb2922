/*
 * Declares a byte source: bulk reads, short reads, an available count and skip, where the reads
 * can throw EndOfStreamException.
 */
package unnamed;

public interface StreamReader {
    int read2(int unusedMenuId, byte[] port) throws EndOfStreamException;

    int available() throws EndOfStreamException;

    long skip(long n);

    short readShort() throws EndOfStreamException;
}
