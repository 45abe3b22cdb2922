package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON text one token at a time through Gson's reader. peek() gives the token as its
 * position in com.google.gson.stream.JsonToken plus one, so 9 is a null.
 */
public class JsonReader {
    private final com.google.gson.stream.JsonReader reader;
    /** The text being read. */
    public final Reader source;
    /** 1 when NaN and infinities are accepted (lenient), else strict. */
    public int strictness;

    public JsonReader(Reader in) {
        source = in;
        reader = new com.google.gson.stream.JsonReader(in);
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    /** nextString() with a failed read reported unchecked. */
    public String readString() {
        try {
            return nextString();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public double readDouble() {
        try {
            return nextDouble();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }

    public String getPath() {
        return reader.getPath();
    }
}
