/*
 * A Writer that gathers characters into a buffer line by line: each newline (code 10) clears the
 * buffer instead of being stored, and flush and close clear any partial line that remains.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferedWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder stringBuilder = this.buffer;
        if (stringBuilder.length() > 0) {
            stringBuilder.toString();
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] cArr, int i, int i2) {
        int i3 = 0;
        while (i3 < i2) {
            char c = cArr[i + i3];
            // Only the newline ends a line; a carriage return stays in the buffer like any other
            // character.
            if (c == 10) {
                flushLine();
            } else {
                this.buffer.append(c);
            }
            i3++;
        }
    }
}
