/*
 * Helpers for reading from a segmented byte buffer. One reads a text line ending at a known
 * newline; the other matches the upcoming bytes against a trie of options without consuming them.
 * Two lookup tables are built once: the hex digit bytes and the numbers made only of nines.
 */
package unnamed;

public abstract class BufferUtil {

    public static final byte[] HEX_DIGITS;

    /**
     * Entry i is the largest number with i decimal digits; for example, entry 3 is 999. Entry 0 is
     * -1 and the last entry is Long.MAX_VALUE.
     */
    public static final long[] NINES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        HEX_DIGITS = bytes;
        NINES = new long[]{-1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L, 999999999L, 9999999999L,
                99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L,
                99999999999999999L, 999999999999999999L, Long.MAX_VALUE};
    }

    /**
     * Reads the bytes before the newline at index {@code limit} and consumes the line terminator,
     * including a carriage return right before it.
     */
    public static final String readLine(Buffer2 buffer, long limit) {
        if (limit > 0L) {
            long crIndex = limit - 1L;
            // With "ab\r\n" buffered and limit 3, the byte at index 2 is 13, so "ab" is read and
            // two bytes are skipped. With "ab\n" and limit 2, "ab" is read and one byte is
            // skipped.
            if (buffer.getByte(crIndex) == 13) {
                String line = buffer.readString(crIndex, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        // With limit 0 the line is empty and only the newline is consumed.
        String line = buffer.readString(limit, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }

    /**
     * Walks the options trie over the buffered bytes. Returns the index of the matched option, -1 if
     * none matches, or -2 when the buffer ends before a decision and {@code selectTruncated} is set.
     */
    public static final int selectOption(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            BufferSegment segment = head;
            int lastMatch = -1;
            // Each trie node starts with two ints. The first is a count whose sign chooses scan or
            // select; the second is the option matched when input ends at this node, or -1 for
            // none.
            int triePos = 0;
            navigate: while (true) {
                int prefixPos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[prefixPos];
                if (possiblePrefixIndex != -1) {
                    lastMatch = possiblePrefixIndex;
                }
                // A null segment means the buffer ran out at a node boundary, so the search stops
                // undecided.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // scan: a run of bytes that all have to match
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return lastMatch;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Segments form a ring, so coming back to head means the buffered data
                            // has ended. Mid-scan that leaves the match undecided; at the end of
                            // the scan it only marks the buffer as used up.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // select: one byte chooses among scanOrSelect alternatives
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    // A select of n lists n candidate bytes followed by n next-step values, so the
                    // step for the candidate at triePos is n slots further on. For example, node
                    // [2, -1, 'a', 'b', 0, -10] on byte 'b' yields step -10.
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return lastMatch;
                        }
                        if (value == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a final option index. A negative step, negated, is the
                // trie index of the next node; for example, -10 continues at index 10.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // This point is reached only when the buffer ended mid-match. Without selectTruncated,
            // the best prefix match found so far is returned.
            if (selectTruncated) {
                return -2;
            }
            return lastMatch;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
