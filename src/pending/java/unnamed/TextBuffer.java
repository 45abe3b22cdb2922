/*
 * Builds text either as a range of a caller's shared char array or in its own chars, held as a
 * list of filled segments plus a partly filled current segment. A non-negative inputStart marks
 * the shared mode; emptyAndGetCurrentSegment and moveToCurrentSegment switch to segments by
 * setting it to -1. Writers fill currentSegment and must keep currentSize in step themselves.
 * Results are cached in resultString and resultArray until one of the two reset methods clears
 * them. verifyLength caps the total at 5,000,000 chars.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class TextBuffer {
    public static final char[] EMPTY_CHARS = new char[0];
    public final BufferRecycler recycler;
    public char[] inputBuffer;
    /**
     * 0 or more means the content is inputBuffer from inputStart for inputLength chars; -1 means
     * segment mode. The field starts at 0, so a fresh buffer reads as empty shared content.
     */
    public int inputStart;
    public int inputLength;
    public ArrayList segments;
    /**
     * Set only after segments has been created, so clearSegments may use the list without a null
     * check.
     */
    public boolean hasSegments;
    /**
     * Total chars in completed segments, each counted at its full array length; currentSize counts
     * the used chars of currentSegment.
     */
    public int segmentsLength;
    public char[] currentSegment;
    public int currentSize;
    public String resultString;
    public char[] resultArray;

    public TextBuffer(NoValue noValue, BufferRecycler recycler) {
        this.recycler = recycler;
    }

    public final char[] allocBuffer(int needed) {
        return this.recycler.allocCharBuffer(2, needed);
    }

    /**
     * Keeps the list object for reuse and discards its contents.
     */
    public final void clearSegments() {
        this.hasSegments = false;
        this.segments.clear();
        this.segmentsLength = 0;
        this.currentSize = 0;
    }

    /**
     * Checks its sources in order: cached string, cached array, shared range, then segments.
     * Segments are joined into one builder, e.g. full segments of 500 and 750 chars plus 100
     * current chars give 1350, checked by verifyLength first.
     */
    public final String contentsAsString() {
        if (this.resultString == null) {
            if (this.resultArray != null) {
                this.resultString = new String(this.resultArray);
            } else {
                if (this.inputStart >= 0) {
                    int i = this.inputLength;
                    if (i < 1) {
                        this.resultString = "";
                    } else {
                        verifyLength(i);
                        this.resultString = new String(this.inputBuffer, this.inputStart, this.inputLength);
                    }
                } else {
                    int i2 = this.segmentsLength;
                    int i3 = this.currentSize;
                    if (i2 == 0) {
                        if (i3 == 0) {
                            this.resultString = "";
                        } else {
                            verifyLength(i3);
                            this.resultString = new String(this.currentSegment, 0, i3);
                        }
                    } else {
                        verifyLength(i2 + i3);
                        StringBuilder sb = new StringBuilder(i3 + i2);
                        ArrayList arrayList = this.segments;
                        if (arrayList != null) {
                            int size = arrayList.size();
                            for (int i4 = 0; i4 < size; i4++) {
                                char[] cArr = (char[]) this.segments.get(i4);
                                sb.append(cArr, 0, cArr.length);
                            }
                        }
                        sb.append(this.currentSegment, 0, this.currentSize);
                        this.resultString = sb.toString();
                    }
                }
            }
        }
        return this.resultString;
    }

    /**
     * Drops shared input and cached results and returns the reused current segment, allocating one
     * only if none exists.
     */
    public final char[] emptyAndGetCurrentSegment() {
        char[] allocBuffer;
        this.inputStart = -1;
        this.currentSize = 0;
        this.inputLength = 0;
        this.inputBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            clearSegments();
        }
        char[] cArr = this.currentSegment;
        if (cArr == null) {
            allocBuffer = allocBuffer(0);
            this.currentSegment = allocBuffer;
        } else {
            allocBuffer = cArr;
        }
        return allocBuffer;
    }

    /**
     * Pushes the full current segment and starts a new one 1.5 times its size, kept between 500
     * and 65536. For example, 200 grows to 500, 1000 to 1500, and 50000 to 65536.
     */
    public final void expandCurrentSegment() {
        int min;
        ArrayList arrayList = this.segments;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.segments = arrayList;
        }
        char[] segment = this.currentSegment;
        this.hasSegments = true;
        arrayList.add(segment);
        this.segmentsLength += segment.length;
        this.currentSize = 0;
        int length = segment.length;
        int i = length + (length >> 1);
        if (i < 500) {
            min = 500;
        } else {
            min = Math.min(i, 65536);
        }
        this.currentSegment = new char[min];
    }

    /**
     * Same growth as expandCurrentSegment, but it also length-checks the completed total and
     * returns the new empty segment.
     */
    public final char[] finishCurrentSegment() {
        ArrayList arrayList = this.segments;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.segments = arrayList;
        }
        this.hasSegments = true;
        arrayList.add(this.currentSegment);
        int length = this.currentSegment.length;
        this.segmentsLength += length;
        this.currentSize = 0;
        verifyLength(this.segmentsLength);
        int i = length + (length >> 1);
        char[] cArr = new char[i < 500 ? 500 : Math.min(i, 65536)];
        this.currentSegment = cArr;
        return cArr;
    }

    /**
     * In shared mode, copies the range into an owned segment with one spare slot; a full segment
     * is rolled over before being returned.
     */
    public final char[] getCurrentSegment() {
        if (this.inputStart >= 0) {
            moveToCurrentSegment(1);
        } else {
            char[] cArr = this.currentSegment;
            if (cArr == null) {
                this.currentSegment = allocBuffer(0);
            } else if (this.currentSize >= cArr.length) {
                expandCurrentSegment();
            }
        }
        return this.currentSegment;
    }

    /**
     * Without segments it returns currentSegment itself, whose length is its capacity, not
     * currentSize; only the segmented path builds and caches an exact-size array.
     */
    public final char[] contentsAsArray() {
        char[] cArr;
        char[] cArr2;
        int iSize;
        if (this.inputStart >= 0) {
            cArr = this.inputBuffer;
        } else {
            char[] cArr3 = this.resultArray;
            if (cArr3 != null) {
                cArr = cArr3;
            } else {
                String str = this.resultString;
                if (str != null) {
                    cArr = str.toCharArray();
                    this.resultArray = cArr;
                } else {
                    if (this.hasSegments) {
                        if (this.resultArray == null) {
                            String str2 = this.resultString;
                            if (str2 != null) {
                                cArr2 = str2.toCharArray();
                            } else if (this.inputStart >= 0) {
                                int i = this.inputLength;
                                if (i < 1) {
                                    cArr2 = EMPTY_CHARS;
                                } else {
                                    verifyLength(i);
                                    if (this.inputStart == 0) {
                                        cArr2 = Arrays.copyOf(this.inputBuffer, i);
                                    } else {
                                        cArr2 = Arrays.copyOfRange(this.inputBuffer, this.inputStart, i + this.inputStart);
                                    }
                                }
                            } else {
                                // Concatenates each completed segment in order and then the used
                                // part of the current one into an array sized by size().
                                int i2 = size();
                                if (i2 < 1) {
                                    cArr2 = EMPTY_CHARS;
                                } else {
                                    verifyLength(i2);
                                    char[] cArr4 = new char[i2];
                                    ArrayList arrayList = this.segments;
                                    if (arrayList != null) {
                                        int size = arrayList.size();
                                        iSize = 0;
                                        for (int i3 = 0; i3 < size; i3++) {
                                            char[] cArr5 = (char[]) this.segments.get(i3);
                                            int length = cArr5.length;
                                            System.arraycopy(cArr5, 0, cArr4, iSize, length);
                                            iSize += length;
                                        }
                                    } else {
                                        iSize = 0;
                                    }
                                    System.arraycopy(this.currentSegment, 0, cArr4, iSize, this.currentSize);
                                    cArr2 = cArr4;
                                }
                            }
                            this.resultArray = cArr2;
                            return cArr2;
                        }
                        return this.resultArray;
                    }
                    char[] cArr6 = this.currentSegment;
                    if (cArr6 == null) {
                        return EMPTY_CHARS;
                    }
                    return cArr6;
                }
            }
        }
        return cArr;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through until the
     * buffer leaves shared mode.
     */
    public final void resetWithShared(char[] buf, int start, int len) {
        this.resultString = null;
        this.resultArray = null;
        this.inputBuffer = buf;
        this.inputStart = start;
        this.inputLength = len;
        if (this.hasSegments) {
            clearSegments();
        }
    }

    /**
     * Follows the same source order as the content readers, but checks the cached array before the
     * cached string.
     */
    public final int size() {
        if (this.inputStart >= 0) {
            return this.inputLength;
        }
        char[] cArr = this.resultArray;
        if (cArr != null) {
            return cArr.length;
        }
        String str = this.resultString;
        if (str != null) {
            return str.length();
        }
        return this.segmentsLength + this.currentSize;
    }

    /**
     * Switches to segment mode and copies the shared range to position 0 of the current segment.
     * The segment is reallocated only when the range plus extraSpace does not fit, e.g. 40 chars
     * plus 1 fits a 500-char segment.
     */
    public final void moveToCurrentSegment(int extraSpace) {
        char[] buf;
        int currentUnit = this.inputLength;
        this.inputLength = 0;
        char[] currentBuf = this.inputBuffer;
        this.inputBuffer = null;
        int currentOffset = this.inputStart;
        this.inputStart = -1;
        int total = currentUnit + extraSpace;
        char[] buf2 = this.currentSegment;
        if (buf2 == null || total > buf2.length) {
            buf = allocBuffer(total);
            this.currentSegment = buf;
        } else {
            buf = buf2;
        }
        if (currentUnit > 0) {
            System.arraycopy(currentBuf, currentOffset, buf, 0, currentUnit);
        }
        // Previously completed segments no longer count toward the length, leaving only the copied
        // chars.
        this.segmentsLength = 0;
        this.currentSize = currentUnit;
    }

    /**
     * The exception is raised inside the try and rethrown through sneakyThrow, so callers need not
     * declare it.
     */
    public final void verifyLength(int len) {
        try {
            if (len > 5000000) {
                throw new StringLengthLimitException(String.format("String length (%d) exceeds the maximum length (%d)", Integer.valueOf(len), Integer.valueOf(5000000)));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        try {
            // Lets the IOException handler compile; verifyLength throws its exception undeclared.
            if (false) {
                throw (IOException) null;
            }
            return contentsAsString();
        } catch (IOException e) {
            return "TextBuffer: Exception when reading contents";
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
