package unnamed;

import java.io.Writer;

/** Writes JSON text to a stream, one value at a time (Gson's writer). */
public class JsonWriter2 extends com.google.gson.stream.JsonWriter {
    public JsonWriter2(Writer out) {
        super(out);
    }

    /** Writes a number; a failure of the stream is rethrown unchecked, as the type adapters call it. */
    public JsonWriter2 writeValue(Number value) {
        try {
            value(value);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }
}
